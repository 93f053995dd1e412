package com.prilano.utils;

/**
 * The addresses and values that the app's screens share.
 */
public interface Constant {

    /** The library's JSON API. */
    String API_URL = "http://app.library.example/silovelibrarydotnet/";

    /** The mobile site's home page for a signed-out user. */
    String HOME_URL = "http://mobile.library.example/mobile/";

    /** The pages of a news item, an e-book and a video on the library site, followed by its nid. */
    String NEWS_URL = "http://app.library.example/tm/news/";
    String EBOOK_URL = "http://app.library.example/tm/ebook/";
    String VIDEO_URL = "http://app.library.example/tm/video/";

    /** The orderby values of the API's lists. */
    String ORDERBY_POPULAR = "ib.field_bestsellers_value";
    String ORDERBY_RECOMMEND = "recommend";

    /** The no-connection message that the main screen shows. */
    String MSG_OFFLINE = "\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e2d\u0e34\u0e19\u0e40\u0e17\u0e2d\u0e23\u0e4c\u0e40\u0e19\u0e47\u0e15";
}
