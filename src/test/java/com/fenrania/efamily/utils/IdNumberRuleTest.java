package com.fenrania.efamily.utils;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** StringUtils.isIDNumber, the PRC resident ID number rule the Alipay account form (AccountActivity) applies. */
public class IdNumberRuleTest {
    private static boolean valid(String id) {
        return StringUtils.INSTANCE.isIDNumber(id);
    }

    /** 18 characters: area, birth date, order, and the ISO 7064 MOD 11-2 check character (X for 10, either case). */
    @Test
    public void secondGenerationNumbers() {
        assertTrue(valid("11010519491231002X"));
        assertTrue(valid("11010519491231002x"));
        assertTrue(valid("110105199001011232"));
        assertFalse(valid("110105194912310021"));
        assertFalse(valid("110105199001011233"));
        assertFalse(valid("11010519900101123"));
        assertFalse(valid("1101051990010112321"));
        assertFalse(valid("010105199001011232"));
        assertFalse(valid("11010519900101123A"));
        assertFalse(valid(" 110105199001011232"));
        assertFalse(valid(""));
    }

    /** The birth date must be a real date, even when the check character fits. */
    @Test
    public void birthDateMustExist() {
        assertTrue(valid("110105199602290011"));
        assertFalse(valid("110105199702290019"));
        assertFalse(valid("110105194913310021"));
        assertFalse(valid("110105194902300020"));
        assertFalse(valid("110105491331002"));
        assertFalse(valid("110105490230002"));
    }

    /** 15 digits (first generation, no check character): area, two-digit birth year, date, order. */
    @Test
    public void firstGenerationNumbers() {
        assertTrue(valid("110105491231002"));
        assertFalse(valid("010105491231002"));
        assertFalse(valid("11010549123100X"));
        assertFalse(valid("1101054912310021"));
    }
}
