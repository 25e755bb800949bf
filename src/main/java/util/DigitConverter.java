package util;

import ir.telrolix.coffeecupreading.App;

public final class DigitConverter {
    /** ASCII digits to Persian digits for fa and Arabic-Indic digits for ar; others unchanged. */
    public static String localizeDigits(String s) {
        char zero;
        if (App.language.equalsIgnoreCase("fa")) {
            zero = '\u06F0';
        } else if (App.language.equalsIgnoreCase("ar")) {
            zero = '\u0660';
        } else {
            return s;
        }
        StringBuilder sb = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
            // Each digit keeps its offset from the chosen zero: '7' becomes zero + 7, U+06F7 for
            // fa.
            sb.append(c >= '0' && c <= '9' ? (char) (zero + (c - '0')) : c);
        }
        return sb.toString();
    }
}
