/*
 * Splits the expression into numbers and operator characters, folds every * and / into its left
 * neighbour, then combines what is left from left to right.
 */
package com.lanraria.utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Evaluates the keypad expression of the recharge popup, such as "12+3.5*2", with * and /
 * before + and -.
 */
public class CalcTool {

    /** The value as Double.toString gives it (e.g. "19.0"), or "错误" when it can't be worked out. */
    public static String getCacluteMain(String expression) {
        try {
            List<BigDecimal> terms = new ArrayList<>();
            List<Character> ops = new ArrayList<>();
            StringBuilder number = new StringBuilder();
            for (int i = 0; i < expression.length(); i++) {
                char c = expression.charAt(i);
                // A '-' starts a number at the very start or right after an operator, when no
                // digits are pending, so "3*-2" reads -2 as one term.
                if ((c >= '0' && c <= '9') || c == '.' || (c == '-' && number.length() == 0 && terms.size() == ops.size())) {
                    number.append(c);
                } else {
                    // An empty number, as in a trailing or doubled operator, makes BigDecimal
                    // throw, and the result is "错误".
                    terms.add(new BigDecimal(number.toString()));
                    ops.add(c);
                    number.setLength(0);
                }
            }
            terms.add(new BigDecimal(number.toString()));
            // * and / first, left to right
            for (int i = 0; i < ops.size(); ) {
                char op = ops.get(i);
                if (op == '*' || op == '/') {
                    BigDecimal a = terms.get(i);
                    BigDecimal b = terms.remove(i + 1);
                    // Division keeps 10 decimal places, half up, so 1/3 gives 0.3333333333; a zero
                    // divisor throws ArithmeticException.
                    terms.set(i, op == '*' ? a.multiply(b) : a.divide(b, 10, BigDecimal.ROUND_HALF_UP));
                    ops.remove(i);
                } else {
                    i++;
                }
            }
            BigDecimal result = terms.get(0);
            for (int i = 0; i < ops.size(); i++) {
                // terms has one more entry than ops, so ops[i] joins the running result with
                // terms[i + 1].
                result = ops.get(i) == '+' ? result.add(terms.get(i + 1)) : result.subtract(terms.get(i + 1));
            }
            return String.valueOf(result.doubleValue());
        } catch (ArithmeticException | NumberFormatException e) {
            return "错误";
        }
    }
}
