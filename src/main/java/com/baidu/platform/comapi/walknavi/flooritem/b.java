package com.baidu.platform.comapi.walknavi.flooritem;

/**
 * Base of the floor item holders.
 */
public abstract class b {

    protected abstract void a();

    protected abstract void b();
}
