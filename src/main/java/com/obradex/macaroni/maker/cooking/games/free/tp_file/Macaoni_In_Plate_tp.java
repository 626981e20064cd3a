/*
 * Numbers 12 entries from 0 to 11 without gaps in alphabetical name order, so each id fits an
 * index into a 12-slot array.
 */
package com.obradex.macaroni.maker.cooking.games.free.tp_file;

public interface Macaoni_In_Plate_tp {

    int BOWL_ID=0;
    int BOWL_COVER_ID=1;
    int MACARONI_BOWL_1_ID=2;
    int MACARONI_BOWL_2_ID=3;
    int MACARONI_BOWL_3_ID=4;
    int MACARONI_PLATE_1_ID=5;
    int MACARONI_PLATE_2_ID=6;
    int MACARONI_PLATE_3_ID=7;
    int NEXT_ID=8;
    int PLATE_ID=9;
    int SPOON_EMPTY_ID=10;
    int SPOON_FILLED_ID=11;
}
