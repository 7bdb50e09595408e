/*
 * Response listing images; each Pic carries a type, an image string, a time, and its bounds both
 * as a raw coordinates string and as a Coordinates object.
 */
package com.dradenix.model.entity;

import com.dradenix.requestcore.entity.RcResponse;

import java.util.List;

public class GraphPicEntity extends RcResponse {

    public List<Pic> pics;

    public static class Pic {
        public int id;
        public String type;
        public String pic;
        public String coordinates;
        public int dataTimes;
        public String dataTime;
        public Coordinates coordinatesJson;
    }

    /**
     * Box bounds as left-top and right-bottom corners, each given by longitude and latitude.
     */
    public static class Coordinates {
        public double leftTopLon;
        public double leftTopLat;
        public double rightBottomLon;
        public double rightBottomLat;
    }
}
