/*
 * Limits money input to digits and at most one dot, with no more than two digits after the dot and
 * a value no greater than Integer.MAX_VALUE. Android calls filter for each edit. Returning an
 * empty string drops the inserted text, and returning the replaced span keeps the old text as it
 * was. The last return places the new text after the span it replaces.
 */
package com.fenrania.efamily.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CashierInputFilter implements InputFilter {
    private Pattern mPattern;
    private static final int MAX_VALUE = Integer.MAX_VALUE;
    /**
     * Largest number of digits allowed after the dot.
     */
    private static final int POINTER_LENGTH = 2;
    private static final String POINTER = ".";
    private static final String ZERO = "0";

    public CashierInputFilter() {
        // Matches any mix of digits and dots, including the empty string. Dot count and placement
        // are checked separately below: the whole text may hold one dot at most.
        mPattern = Pattern.compile("([0-9]|\\.)*");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();

        //验证删除等按键 
        if (TextUtils.isEmpty(sourceText)) {
            // An empty source is a deletion, and returning the empty string lets it proceed.
            return "";
        }

        //验证输入 
        Matcher matcher = mPattern.matcher(source);
        //已经存在小数点的情况下，只能输入数字  
        if (destText.contains(POINTER)) {
            if (!matcher.matches()) {
                return "";
            } else {
                if (sourceText.contains(POINTER)) {//只能输入一个小数点 
                    return "";
                }
            }

            //验证小数位精度是否正确 
            int index = destText.indexOf(POINTER);
            // Counts from the dot to the end of the edit. In "12.3" with the cursor at the end,
            // dend 4 minus index 2 gives 2, so the digit is accepted; in "12.34" it gives 3, so
            // the edit is refused. Edits before the dot give zero or less and pass.
            int length = dend - index;
            if (length > POINTER_LENGTH) {
                return dest.subSequence(dstart, dend);
            }
        } else {
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(source.toString()) && TextUtils.isEmpty(destText)) {//第一个字符不能是 . 
                    return "";
                } else if (!POINTER.equals(source.toString()) && ZERO.equals(destText)) {//第一个数字为0的时候只能是 . 
                    return "";
                } else if (dstart == 0 && (POINTER.equals(source.toString()) || ZERO.equals(source.toString()))
                        && !TextUtils.isEmpty(destText)) {// 0/小数点  不能输在第一个字符
                    return "";
                } else if (sourceText.indexOf(POINTER) != sourceText.lastIndexOf(POINTER)) {//只能输入一个小数点
                    return "";
                }
            }
        }

        //验证输入金额的大小 
        double sumText = Double.parseDouble(destText + sourceText);
        // The limit is 2147483647; a larger total keeps the old text unchanged.
        if (sumText > MAX_VALUE) {
            return dest.subSequence(dstart, dend);
        }

        return dest.subSequence(dstart, dend) + sourceText;
    }
}
