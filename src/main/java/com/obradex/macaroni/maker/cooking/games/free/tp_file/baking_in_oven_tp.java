/*
 * Numbers seven entries from 0 to 6 without gaps in alphabetical name order.
 */
package com.obradex.macaroni.maker.cooking.games.free.tp_file;

public interface baking_in_oven_tp {
    int FILLED_CUP_IN_OVEN_ID=0;
    int HAND_SIGN_ID=1;
    int METER_ID=2;
    int METER_STRIP_ID=3;
    int NEXT_ID=4;
    int OVEN_SHADOW_ID=5;
    int SHADOW_ID=6;

}
