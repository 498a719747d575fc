/*
 * Plain data holder whose nested types and field names mirror the keys of a current-weather JSON
 * reply, so name-matching deserialization can fill it directly. weather is a list, so one reply
 * can carry several conditions.
 */
package com.bravevel.agro_vendor_panel.global.model;

import java.util.ArrayList;

public class CurrentWeatherModel {

    /**
     * The nested classes are inner, not static, so each one is tied to an enclosing
     * CurrentWeatherModel and building one by hand needs an outer instance.
     */
    public class Coord{
        public double lon, lat;
    }

    public class Weather{
        public int id;
        public String main, description, icon;
    }

    public class Main{
        public double temp, feels_like, temp_min, temp_max;
        public int pressure, humidity;
    }

    public class Wind{
        public double speed;
        public int deg;
    }

    public class Clouds{
        public int all;
    }

    public class Sys{
        public int type, id, sunrise, sunset;
        public String country;
    }

    public Coord coord;
    public ArrayList<Weather> weather;
    public String base;
    public Main main;
    public int visibility;
    public Wind wind;
    public Clouds clouds;
    public int dt;
    public Sys sys;
    public int timezone, id;
    public String name;
    public int cod;

}
