package com.dorromex.baselib;

/**
 * Marks classes whose names and members must stay as written (beans, entities).
 */
public interface INoProguard {
}
