package com.fenrania.efamily.entity;

/**
 * Response of info/getserverareabyfirstletter.json; nothing beyond success and msg is read.
 */
public class CityEntity extends BaseResponseBody {
}
