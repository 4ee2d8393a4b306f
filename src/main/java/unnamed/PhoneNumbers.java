/*
 * Static lookup tables for US states and countries, plus two helpers for phone numbers.
 * findCountryByNumber cleans a number, collects the COUNTRIES entries whose dialCode passes su4.i0
 * against it, and keeps the one with the longest dialCode, otherwise falling back to the VN entry.
 * formatWithDialCode cleans a number and prefixes a country's dialCode, unless su4.i0 accepts the
 * number for "+", "sip:" or "gencred". Both helpers strip whitespace, hyphens and parentheses with
 * the same pattern. The tables are filled once in the static initializer and never changed here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public abstract class PhoneNumbers {

    public static final List US_STATES;
    public static final List COUNTRIES;

    static {
        // The array size must equal the number of entries. One extra assignment throws
        // ArrayIndexOutOfBoundsException during class initialization; one fewer leaves null at the
        // last index of the array handed to e30.H. The 51 entries are the 50 states plus DC.
        UsState[] states = new UsState[51];
        states[0] = new UsState("AL", "Alabama");
        states[1] = new UsState("AK", "Alaska");
        states[2] = new UsState("AZ", "Arizona");
        states[3] = new UsState("AR", "Arkansas");
        states[4] = new UsState("CA", "California");
        states[5] = new UsState("CO", "Colorado");
        states[6] = new UsState("CT", "Connecticut");
        states[7] = new UsState("DE", "Delaware");
        states[8] = new UsState("FL", "Florida");
        states[9] = new UsState("GA", "Georgia");
        states[10] = new UsState("HI", "Hawaii");
        states[11] = new UsState("ID", "Idaho");
        states[12] = new UsState("IL", "Illinois");
        states[13] = new UsState("IN", "Indiana");
        states[14] = new UsState("IA", "Iowa");
        states[15] = new UsState("KS", "Kansas");
        states[16] = new UsState("KY", "Kentucky");
        states[17] = new UsState("LA", "Louisiana");
        states[18] = new UsState("ME", "Maine");
        states[19] = new UsState("MD", "Maryland");
        states[20] = new UsState("MA", "Massachusetts");
        states[21] = new UsState("MI", "Michigan");
        states[22] = new UsState("MN", "Minnesota");
        states[23] = new UsState("MS", "Mississippi");
        states[24] = new UsState("MO", "Missouri");
        states[25] = new UsState("MT", "Montana");
        states[26] = new UsState("NE", "Nebraska");
        states[27] = new UsState("NV", "Nevada");
        states[28] = new UsState("NH", "New Hampshire");
        states[29] = new UsState("NJ", "New Jersey");
        states[30] = new UsState("NM", "New Mexico");
        states[31] = new UsState("NY", "New York");
        states[32] = new UsState("NC", "North Carolina");
        states[33] = new UsState("ND", "North Dakota");
        states[34] = new UsState("OH", "Ohio");
        states[35] = new UsState("OK", "Oklahoma");
        states[36] = new UsState("OR", "Oregon");
        states[37] = new UsState("PA", "Pennsylvania");
        states[38] = new UsState("RI", "Rhode Island");
        states[39] = new UsState("SC", "South Carolina");
        states[40] = new UsState("SD", "South Dakota");
        states[41] = new UsState("TN", "Tennessee");
        states[42] = new UsState("TX", "Texas");
        states[43] = new UsState("UT", "Utah");
        states[44] = new UsState("VT", "Vermont");
        states[45] = new UsState("VA", "Virginia");
        states[46] = new UsState("WA", "Washington");
        states[47] = new UsState("WV", "West Virginia");
        states[48] = new UsState("WI", "Wisconsin");
        states[49] = new UsState("WY", "Wyoming");
        states[50] = new UsState("DC", "Washington DC");
        US_STATES = e30.H(states);

        // Each Country2 takes code first and dialCode last, and dialCode includes the leading "+".
        // Order matters: US and CA share "+1", and findCountryByNumber keeps the earlier entry on
        // a tie, so "+1" numbers resolve to US.
        Country2[] countries = new Country2[29];
        countries[0] = new Country2("US", "🇺🇸", "United States", "+1");
        countries[1] = new Country2("CA", "🇨🇦", "Canada", "+1");
        countries[2] = new Country2("GB", "🇬🇧", "United Kingdom", "+44");
        countries[3] = new Country2("AU", "🇦🇺", "Australia", "+61");
        countries[4] = new Country2("DE", "🇩🇪", "Germany", "+49");
        countries[5] = new Country2("FR", "🇫🇷", "France", "+33");
        countries[6] = new Country2("IT", "🇮🇹", "Italy", "+39");
        countries[7] = new Country2("ES", "🇪🇸", "Spain", "+34");
        countries[8] = new Country2("NL", "🇳🇱", "Netherlands", "+31");
        countries[9] = new Country2("CH", "🇨🇭", "Switzerland", "+41");
        countries[10] = new Country2("IE", "🇮🇪", "Ireland", "+353");
        countries[11] = new Country2("PL", "🇵🇱", "Poland", "+48");
        countries[12] = new Country2("CZ", "🇨🇿", "Czech Republic", "+420");
        countries[13] = new Country2("BR", "🇧🇷", "Brazil", "+55");
        countries[14] = new Country2("MX", "🇲🇽", "Mexico", "+52");
        countries[15] = new Country2("JP", "🇯🇵", "Japan", "+81");
        countries[16] = new Country2("SG", "🇸🇬", "Singapore", "+65");
        countries[17] = new Country2("VN", "🇻🇳", "Vietnam", "+84");
        countries[18] = new Country2("IN", "🇮🇳", "India", "+91");
        countries[19] = new Country2("CN", "🇨🇳", "China", "+86");
        countries[20] = new Country2("KR", "🇰🇷", "South Korea", "+82");
        countries[21] = new Country2("TH", "🇹🇭", "Thailand", "+66");
        countries[22] = new Country2("NZ", "🇳🇿", "New Zealand", "+64");
        countries[23] = new Country2("IL", "🇮🇱", "Israel", "+972");
        countries[24] = new Country2("ZA", "🇿🇦", "South Africa", "+27");
        countries[25] = new Country2("HK", "🇭🇰", "Hong Kong", "+852");
        countries[26] = new Country2("MY", "🇲🇾", "Malaysia", "+60");
        countries[27] = new Country2("PH", "🇵🇭", "Philippines", "+63");
        countries[28] = new Country2("ID", "🇮🇩", "Indonesia", "+62");
        COUNTRIES = e30.H(countries);
    }

    /** COUNTRIES under the name the country picker reads. */
    public static final List countries = COUNTRIES;

    /**
     * Returns a COUNTRIES entry, or null only when no entry has code VN. A null number fails in
     * Pattern.matcher with NullPointerException.
     */
    public static final Country2 findCountryByNumber(String number) {
        Pattern pattern = Pattern.compile("[\\s\\-()]");
        // Only whitespace, hyphens and parentheses are removed; dots, letters and other characters
        // stay, so "+1 (555) 010-0000" becomes "+15550100000".
        String digits = pattern.matcher(number).replaceAll("");

        Object result;
        // Unless su4.i0 accepts the cleaned number for "+", no dialCode matching is tried and the
        // VN entry is returned.
        if (su4.i0(digits, "+", false)) {
            Iterable countries = (Iterable) COUNTRIES;
            ArrayList matches = new ArrayList();
            Iterator iterator = countries.iterator();

            Object longest;
            while (iterator.hasNext()) {
                Object candidate = iterator.next();
                // Every country is tested, so all entries sharing a dialCode, such as US and CA,
                // land in matches in table order.
                if (su4.i0(digits, ((Country2) candidate).dialCode, false)) {
                    matches.add(candidate);
                }
            }

            // Pick the matching country with the longest dial code
            Iterator iterator2 = matches.iterator();
            if (!iterator2.hasNext()) {
                longest = null;
            } else {
                longest = iterator2.next();
                if (iterator2.hasNext()) {
                    int longestLength = ((Country2) longest).dialCode.length();

                    do {
                        Object candidate = iterator2.next();
                        int candidateLength = ((Country2) candidate).dialCode.length();
                        int nextLength = longestLength;
                        // Strict less-than keeps the first of equal-length codes. Example: if US
                        // ("+1", length 2), CA ("+1") and IE ("+353", length 4) all matched, CA
                        // leaves US in place, then IE replaces it because 2 < 4.
                        if (longestLength < candidateLength) {
                            longest = candidate;
                            nextLength = candidateLength;
                        }

                        longestLength = nextLength;
                    } while (iterator2.hasNext());
                }
            }

            Country2 best = (Country2) longest;
            if (best == null) {
                // No dial code matched: fall back to Vietnam
                iterator2 = countries.iterator();

                while (true) {
                    if (!iterator2.hasNext()) {
                        result = null;
                        break;
                    }

                    result = iterator2.next();
                    if (((Country2) result).code.equals("VN")) {
                        break;
                    }
                }
                return (Country2) result;
            } else {
                result = best;
            }
        } else {
            result = null;
            // Same lookup as the fallback above: the loop stops at the first entry whose code
            // equals "VN" exactly, by case-sensitive String.equals.
            for (Country2 country : (Iterable<Country2>) COUNTRIES) {
                if (country.code.equals("VN")) {
                    result = country;
                    break;
                }
            }
        }
        return (Country2) result;
    }

    /**
     * Returns s unchanged, separators included, when su4.i0 accepts it for "+" or "sip:" (third
     * argument false) or for "gencred" (third argument true). Otherwise it returns the cleaned
     * number prefixed with countryCode.dialCode; countryCode is dereferenced only on that second
     * path.
     */
    public static final String formatWithDialCode(String s, Country2 countryCode) {
        if (!su4.i0(s, "+", false) && !su4.i0(s, "sip:", false) && !su4.i0(s, "gencred", true)) {
            Pattern pattern = Pattern.compile("[\\s\\-()]");
            String number = pattern.matcher(s).replaceAll("");
            String dialCode = countryCode.dialCode;
            // When su4.i0 accepts the cleaned number for "0", its first character is dropped
            // before the dial code is added. With GB, "020 7946" cleans to "0207946" and becomes
            // "+44207946"; a number not accepted, such as "7946", becomes "+447946".
            if (su4.i0(number, "0", false)) {
                s = number.substring(1);
                return dialCode.concat(s);
            }
            return dialCode.concat(number);
        }
        return s;
    }
}
