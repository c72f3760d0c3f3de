/*
 * Keeps seven view references in final Object fields, fixed by the constructor in argument order.
 * Nothing is inflated or looked up here, so an argument in the wrong position only surfaces as a
 * ClassCastException where that field is later cast.
 */
package com.solnoto.plant.identifier.databinding;

/**
 * Binding of the language screen (layout activity_language), built by LanguageActivity from the
 * views it looks up. The fields are read with casts.
 */
public final class ActivityLanguageBinding {
    public final Object rootLayout;
    public final Object shimmerHolder;
    public final Object backImage;
    public final Object adFrame;
    public final Object languageList;
    public final Object nextText;
    public final Object titleText;

    public ActivityLanguageBinding(Object rootLayout, Object shimmerHolder, Object backImage, Object adFrame,
                        Object languageList, Object nextText, Object titleText) {
        this.rootLayout = rootLayout;
        this.shimmerHolder = shimmerHolder;
        this.backImage = backImage;
        this.adFrame = adFrame;
        this.languageList = languageList;
        this.nextText = nextText;
        this.titleText = titleText;
    }
}
