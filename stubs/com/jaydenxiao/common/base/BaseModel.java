/*
 * Stand-in for com.jaydenxiao.common (a small MVP base library that no registry serves),
 * written from its callers in this app: the marker type of the models.
 */
package com.jaydenxiao.common.base;

public interface BaseModel {
}
