/*
 * Gives each of 37 named entries a fixed int id, numbered 0 to 36 without gaps in alphabetical
 * name order, so every id can index an array of 37 slots.
 */
package com.obradex.macaroni.maker.cooking.games.free.tp_file;

public interface Decoration_tp {

    /**
     * Interface fields are implicitly public static final, so any class implementing this
     * interface can use these ids without qualifying them.
     */
    int BASKET_ID=0;
    int BTN_CONTAINERS_ID=1;
    int BTN_DRINKS_ID=2;
    int BTN_SAUCE_ID=3;
    int BTN_SAUCEPLATE_ID=4;
    int BTTN_EAT_1_ID=5;
    int BTTN_EAT_2_ID=6;
    int BTTN_MAIL_1_ID=7;
    int BTTN_MAIL_2_ID=8;
    int BTTN_MORE_1_ID=9;
    int BTTN_MORE_2_ID=10;
    int BTTN_SAVE_1_ID=11;
    int BTTN_SAVE_2_ID=12;;
    /**
     * The numbered groups follow their digit with a fixed offset: DRINKn is 12 plus n, so
     * DRINK3_ID is 15.
     */
    int DRINK1_ID=13;
    int DRINK2_ID=14;
    int DRINK3_ID=15;
    int DRINK4_ID=16;
    /**
     * ICON_BOWLn is 16 plus n, ICON_PLATESn is 20 plus n and ICON_SAUCEn is 24 plus n.
     */
    int ICON_BOWL1_ID=17;
    int ICON_BOWL2_ID=18;
    int ICON_BOWL3_ID=19;
    int ICON_BOWL4_ID=20;
    int ICON_PLATES1_ID=21;
    int ICON_PLATES2_ID=22;
    int ICON_PLATES3_ID=23;
    int ICON_PLATES4_ID=24;
    int ICON_SAUCE1_ID=25;
    int ICON_SAUCE2_ID=26;
    int ICON_SAUCE3_ID=27;
    int ICON_SAUCE4_ID=28;
    int ITEM_CONTAINER_ID=29;
    int ITEM_HOLDER_ID=30;
    int MACARONI_IN_PLATE_ID=31;
    int NEXT_ID=32;
    /**
     * SAUCEn is 32 plus n, so SAUCE4_ID is 36, the highest id here.
     */
    int SAUCE1_ID=33;
    int SAUCE2_ID=34;
    int SAUCE3_ID=35;
    int SAUCE4_ID=36;
}
