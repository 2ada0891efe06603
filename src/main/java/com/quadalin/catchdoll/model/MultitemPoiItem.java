package com.quadalin.catchdoll.model;

import com.amap.api.services.core.PoiItem;

/**
 * A place in the location picker's list, with whether it is the picked one.
 */
public class MultitemPoiItem {
    public static final int UNSELECT = 0;
    public static final int SELECT = 1;

    private int type;
    private final PoiItem poiItem;

    public MultitemPoiItem(int type, PoiItem poiItem) {
        this.type = type;
        this.poiItem = poiItem;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public PoiItem getPoiItem() {
        return poiItem;
    }
}
