// Stand-in for the arabicreshaper library (not served by any registry): shapes Arabic letters into
// their joined presentation forms with ICU4J.
package com.azizhuss.arabicreshaper;

import com.ibm.icu.text.ArabicShapingException;

public class ArabicShaping {
    /** Returns text with its letters shaped, or text unchanged if ICU cannot shape it. */
    public static String shape(String text) {
        try {
            return new com.ibm.icu.text.ArabicShaping(com.ibm.icu.text.ArabicShaping.LETTERS_SHAPE).shape(text);
        } catch (ArabicShapingException e) {
            return text;
        }
    }
}
