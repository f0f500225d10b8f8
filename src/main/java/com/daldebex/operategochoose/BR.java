package com.daldebex.operategochoose;

/**
 * Ids of the binding variables. 0 is the whole-object id; the others are numbered in name order,
 * as the app's DataBinderMapperImpl lists them.
 */
public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int bindingBean = 2;

  public static final int bindingEntity = 3;

  public static final int onClick = 4;
}
