/*
 * Resolves a key to an alias through a fixed table that is filled once when the class loads; a key
 * not in the table comes back unchanged.
 */
package app.mapping;

import app.strings.StringDecoder;

import java.util.HashMap;

/**
 * Maps a key to its alias; keys without an alias map to themselves.
 */
public class AliasMap {

    /**
     * Written only by the static block below and private to this class, so every lookup reads the
     * same table.
     */
    private static final HashMap<String, String> MAP = new HashMap<>();
    
    static {
        String firstKey = StringDecoder.getDecodedStringCached("102275");
        String firstValue = StringDecoder.getDecodedStringCached("102276");
        MAP.put(firstKey, firstValue);
        String secondKey = StringDecoder.getDecodedStringCached("102277");
        String secondValue = StringDecoder.getDecodedStringCached("102278");
        MAP.put(secondKey, secondValue);
        String thirdKey = StringDecoder.getDecodedStringCached("102279");
        String thirdValue = StringDecoder.getDecodedStringCached("102280");
        MAP.put(thirdKey, thirdValue);
        String fourthKey = StringDecoder.getDecodedStringCached("102281");
        String fourthValue = StringDecoder.getDecodedStringCached("102282");
        MAP.put(fourthKey, fourthValue);
        // From here on, extra keys reuse values already read above, so several keys resolve to the
        // same alias; for example this key and the fourth key both map to fourthValue.
        MAP.put(StringDecoder.getDecodedStringCached("102283"), fourthValue);
        MAP.put(StringDecoder.getDecodedStringCached("102284"), secondValue);
        MAP.put(StringDecoder.getDecodedStringCached("102285"), StringDecoder.getDecodedStringCached("102286"));
        MAP.put(StringDecoder.getDecodedStringCached("102287"), firstValue);
        MAP.put(StringDecoder.getDecodedStringCached("102288"), thirdValue);
    }
    
    
    public static String lookup(String key) {
        // Checking containsKey first means an absent key returns itself, not null.
        return MAP.containsKey(key) ? MAP.get(key) : key;
    }
}
