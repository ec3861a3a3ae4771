/*
 * Date comparisons built on the numeric operators, where each value's typed form is treated as
 * epoch milliseconds. Relative ranges build a DateFilterValue bound from the formatted current
 * time, or from the day after a bound, using the app time zone, and then reuse between.
 */
package app.filter.operators;

import app.strings.StringLookup;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import app.filter.value.ConvertibleValue;
import app.filter.value.DateFilterValue;

public class DateOperators<T extends Comparable<T> & ConvertibleValue<Double>> extends NumberOperators {
    
    private TimeZone appTimeZone;
    
    public DateOperators(TimeZone tz) {
        appTimeZone = tz;
    }
    
    /**
     * Without an app time zone, SimpleDateFormat uses the JVM default zone.
     */
    private Object formatDate(Date date) {
        DateFormat formatter = new SimpleDateFormat(StringLookup.getDecodedStringCached("86959"));
        if(appTimeZone != null) 
            formatter.setTimeZone(appTimeZone);
        return formatter.format(date);
    }
    
    // Formats the day after the given timestamp (one day in milliseconds is added)
    private Object formatNextDay(T boundValue) {
        // 24*60*60*1000 = 86,400,000 ms, so a bound at 0 yields the instant 86,400,000.
        long nextDay = (long)((boundValue.getTypedValue()) + 24l*60*60*1000);
        Date date = new Date(nextDay); 
        return formatDate(date);
    }

    
    public boolean after(T actualValue, T value) {
        return greaterThan(actualValue, value);
    }


    
    public boolean before(T actualValue, T value) {
        return lessThan(actualValue, value);
    }

    
    /**
     * True from minValue inclusive up to, but not including, the formatted current time.
     */
    public boolean inTheLast(T actualValue, T minValue) {
      
        Object maxValue = formatDate(new Date());
        
        return super.between(actualValue, minValue, (T) new DateFilterValue(maxValue, StringLookup.getDecodedStringCached("86960"), StringLookup.getDecodedStringCached("86961"), appTimeZone)); 
    }
    
  
    /**
     * True from the formatted current time inclusive up to, but not including, maxValue.
     */
    public boolean inTheNext(T actualValue, T maxValue) {
      
        Object minValue = formatDate(new Date());
        
        return super.between(actualValue, (T) new DateFilterValue(minValue, StringLookup.getDecodedStringCached("86962"), StringLookup.getDecodedStringCached("86963"), appTimeZone), maxValue); 
    }

    
    /**
     * The range is half-open: the bound itself matches, but the instant exactly one day later does
     * not.
     */
    public boolean on(T actualValue, T boundValue) {
     
        Object minValue = formatNextDay(boundValue);
        
        return super.between(actualValue, boundValue, (T) new DateFilterValue(minValue, StringLookup.getDecodedStringCached("86964"), StringLookup.getDecodedStringCached("86965"), appTimeZone)); 
    }

}
