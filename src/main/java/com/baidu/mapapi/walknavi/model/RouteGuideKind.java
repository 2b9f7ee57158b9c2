package com.baidu.mapapi.walknavi.model;

/**
 * The turns that a walking route gives.
 */
public enum RouteGuideKind {
    STRAIGHT, LEFT, RIGHT, TURN_BACK
}
