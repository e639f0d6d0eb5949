package com.fenrania.efamily.entity;

/**
 * Response of product/getkeywordproduct.json; nothing beyond success and msg is read.
 */
public class KeywordEntity extends BaseResponseBody {
}
