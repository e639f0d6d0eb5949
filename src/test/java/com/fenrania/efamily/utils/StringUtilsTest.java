package com.fenrania.efamily.utils;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class StringUtilsTest {
    /** The phone rule of the login and bind screens: 11 digits, a 1 and then 3 to 9, nothing around them. */
    @Test
    public void isMobileTakesElevenDigitsStartingWith13To19() {
        StringUtils u = StringUtils.INSTANCE;
        assertTrue(u.isMobile("13800000001"));
        assertTrue(u.isMobile("19999999999"));
        assertFalse(u.isMobile("12800000001"));
        assertFalse(u.isMobile("23800000001"));
        assertFalse(u.isMobile("1380000000"));
        assertFalse(u.isMobile("138000000012"));
        assertFalse(u.isMobile("1380000000a"));
        assertFalse(u.isMobile("+8613800000001"));
        assertFalse(u.isMobile(" 13800000001"));
        assertFalse(u.isMobile("138 0000 0001"));
        assertFalse(u.isMobile(""));
    }
}
