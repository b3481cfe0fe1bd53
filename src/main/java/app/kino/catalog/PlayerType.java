/*
 * Two player kinds; ordinals follow declaration order, IFRAME 0 and VIBIX_WIDGET 1.
 */
package app.kino.catalog;

public enum PlayerType { IFRAME, VIBIX_WIDGET }
