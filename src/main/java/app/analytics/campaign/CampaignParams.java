/*
 * Holds campaign attribution values as public, mutable fields with value-based equality, hashing
 * and a text form. The shorter constructors chain to the eight-argument one: a missing sourceUrl
 * becomes null and missing extras become a new empty map.
 */
package app.analytics.campaign;

import app.strings.StringDecoder;

import java.util.HashMap;
import java.util.Objects;

/**
 * Campaign attribution parameters.
 */
public class CampaignParams {
    private static final String TAG = StringDecoder.getDecodedStringCached("80057");

    public String source;
    public String medium;
    public String campaignName;
    public String campaignId;
    public String sourceUrl;
    public String content;
    public String term;
    /**
     * equals calls extras.equals directly, so any instance being compared needs a non-null map
     * here. The eight-argument constructor stores the reference it is given, so later changes the
     * caller makes to that map show up in this object.
     */
    public HashMap<String, String> extras;

    /**
     * All string fields stay null, but extras is created so that equals, hashCode and toString can
     * run on a fresh instance.
     */
    public CampaignParams() {
        this.extras = new HashMap<>();
    }

    public CampaignParams(
            String source,
            String medium,
            String campaignName,
            String campaignId,
            String content,
            String term) {
        this(source, medium, campaignName, campaignId, content, term, null);
    }

    public CampaignParams(
            String source,
            String medium,
            String campaignName,
            String campaignId,
            String content,
            String term,
            String sourceUrl) {
        // Each instance gets its own new map, so adding extras to one object never affects another
        // built this way.
        this(source, medium, campaignName, campaignId, content, term, sourceUrl, new HashMap<String, String>());
    }

    public CampaignParams(
            String source,
            String medium,
            String campaignName,
            String campaignId,
            String content,
            String term,
            String sourceUrl,
            HashMap<String, String> extras) {
        this.source = source;
        this.medium = medium;
        this.campaignName = campaignName;
        this.campaignId = campaignId;
        this.content = content;
        this.term = term;
        this.sourceUrl = sourceUrl;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CampaignParams that = (CampaignParams) o;

        // Each field check treats two nulls as equal and null against non-null as different, the
        // same rule as Objects.equals; sourceUrl is not among the compared fields.
        if (source != null ? !source.equals(that.source) : that.source != null) return false;
        if (medium != null ? !medium.equals(that.medium) : that.medium != null) return false;
        if (campaignName != null ? !campaignName.equals(that.campaignName) : that.campaignName != null)
            return false;
        if (campaignId != null ? !campaignId.equals(that.campaignId) : that.campaignId != null)
            return false;
        if (content != null ? !content.equals(that.content) : that.content != null) return false;
        if (term != null ? !term.equals(that.term) : that.term != null) return false;
        return extras.equals(that.extras);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the seven fields that equals compares, leaving out sourceUrl, so objects
        // that are equal under equals also share a hash.
        return Objects.hash(source, medium, campaignName, campaignId, content, term, extras);
    }

    @Override
    public String toString() {
        // Each cached decoded prefix is followed by a field value and a closing quote; null string
        // fields print as "null" through concatenation, and extras uses the map's own toString.
        return StringDecoder.getDecodedStringCached("80058") + source + '\'' +
                StringDecoder.getDecodedStringCached("80059") + medium + '\'' +
                StringDecoder.getDecodedStringCached("80060") + campaignName + '\'' +
                StringDecoder.getDecodedStringCached("80061") + campaignId + '\'' +
                StringDecoder.getDecodedStringCached("80062") + sourceUrl + '\'' +
                StringDecoder.getDecodedStringCached("80063") + content + '\'' +
                StringDecoder.getDecodedStringCached("80064") + term + '\'' +
                StringDecoder.getDecodedStringCached("80065") + extras.toString() +
                '}';
    }
}
