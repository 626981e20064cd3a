/*
 * Numbers 14 entries from 0 to 13 without gaps.
 */
package com.obradex.macaroni.maker.cooking.games.free.tp_file;

public interface rollingMacaroni_tp {

    int CUTTER_ID=0;
    /**
     * Listing order, not name order, sets these values: HAND_SIGN_ID takes 1, ahead of
     * HAND_PATH_ID at 2.
     */
    int HAND_SIGN_ID=1;
    int HAND_PATH_ID=2;
    int MACARONI_TICKI_ID=3;
    int MIXER_ID=4;
    int MIXER_IN_PAN_ID=5;
    int NEXT_ID=6;
    int ON_TEXT_ID=7;
    int OVEN_CLOSE_H_ID=8;
    int OVEN_OPEN_H_ID=9;
    int PAN_ID=10;
    int PAN_COVER_ID=11;
    int PLATE_ID=12;
    int STOVE_ID=13;
}
