// Stands in for Meta Audience Network's MediaView.
package com.facebook.ads;

public class MediaView {
}
