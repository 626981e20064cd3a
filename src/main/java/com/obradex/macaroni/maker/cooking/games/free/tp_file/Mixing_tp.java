/*
 * Numbers 16 entries from 0 to 15 without gaps in alphabetical name order.
 */
package com.obradex.macaroni.maker.cooking.games.free.tp_file;

public interface Mixing_tp {

    int BUTTER_PACKET_ID=0;
    int DHANIYA_BOTTLE_ID=1;
    int HAND_SIGN_ID=2;
    int MILK_ID=3;
    int MILK_IN_PAN_ID=4;
    int MIXER_ID=5;
    /**
     * NEXT_ID is 6 here but 3 in baking_tp and 8 in Macaoni_In_Plate_tp, so an id only means
     * something together with the interface it comes from.
     */
    int NEXT_ID=6;
    int ON_TEXT_ID=7;
    int OVEN_CLOSE_H_ID=8;
    int OVEN_OPEN_H_ID=9;
    int PAN_ID=10;
    int PAN_COVER_ID=11;
    int SALT_BOTTLE_ID=12;
    int SALT_IN_PAN_ID=13;
    int STOVE_ID=14;
    int TRANSPARENT_IMG_ID=15;
}
