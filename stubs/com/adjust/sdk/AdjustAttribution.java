// Stand-in for Adjust's AdjustAttribution: where an install came from (the stand-in never reports one).
package com.adjust.sdk;

public class AdjustAttribution {
}
