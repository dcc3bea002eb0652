package com.dorromex.baselib.base.bean;

import com.dorromex.baselib.INoProguard;

import java.io.Serializable;

public class BaseBean implements INoProguard, Serializable {
}
