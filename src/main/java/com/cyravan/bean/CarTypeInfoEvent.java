/*
 * Holds one CarTypeInfo reference, set in the constructor with no setter, and returns it from
 * getCarTypeInfo.
 */
package com.cyravan.bean;

public class CarTypeInfoEvent {

    private CarTypeInfo info;

    public CarTypeInfoEvent(CarTypeInfo info) {
        this.info = info;
    }

    public CarTypeInfo getCarTypeInfo() {
        return info;
    }
}
