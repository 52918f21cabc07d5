/*
 * Declares an activity that adds nothing to its base class h_2.
 */
package com.tordaza.voff;

import e.b.c.h_2;

public class HomeAct extends h_2 {
}
