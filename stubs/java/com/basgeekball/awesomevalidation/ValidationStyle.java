/*
 * Stand-in for AwesomeValidation's ValidationStyle (com.basgeekball.awesomevalidation), which no registry
 * serves (see README).
 */
package com.basgeekball.awesomevalidation;

/**
 * Names the library's styles; AwesomeValidation here treats them all alike.
 */
public enum ValidationStyle {
    BASIC,
    COLORATION,
    UNDERLABEL,
    TEXT_INPUT_LAYOUT
}
