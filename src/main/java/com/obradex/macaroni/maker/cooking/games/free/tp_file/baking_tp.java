/*
 * Numbers 15 entries from 0 to 14 without gaps in alphabetical name order.
 */
package com.obradex.macaroni.maker.cooking.games.free.tp_file;

public interface baking_tp {

    int BOWL_ID=0;
    int CHIPS_IN_PAN_ID=1;
    int HAND_SIGN_ID=2;
    int NEXT_ID=3;
    int OIL_ID=4;
    int OIL_BOTTLE_ID=5;
    int ON_TEXT_ID=6;
    /**
     * OVEN_CLOSE_H_ID is 7 here but 8 in Mixing_tp, because each list is numbered on its own.
     */
    int OVEN_CLOSE_H_ID=7;
    int OVEN_OPEN_H_ID=8;
    int PAN_ID=9;
    int PAN_COVER_ID=10;
    int SALT_BOTTLE_ID=11;
    int SALT_IN_PAN_ID=12;
    int STOVE_ID=13;
    int TRANSPARENT_IMG_ID=14;
}
