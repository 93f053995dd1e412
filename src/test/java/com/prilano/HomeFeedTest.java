/*
 * Tests the home feed screen against the server's data. A pull on the swipe layout asks for seven
 * sections: banner, news, three e-book lists and two video lists. Each section's layout becomes
 * visible when its answer has items, and gone when the answer is empty or never comes. The tests
 * check each list's titles in order, the banner pages and dots, and that tapping an item opens its
 * detail page or news link. They also check that each view-more link opens the full list with the
 * same titles.
 */
package com.prilano;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melnovik.nlt001.R;
import com.prilano.ui.home.HomeActivity;
import com.prilano.ui.reuse.activity.BookDetailActivity;
import com.prilano.ui.reuse.activity.ListEbookActivity;
import com.prilano.ui.reuse.activity.ListNewsActivity;
import com.prilano.ui.reuse.activity.ListVideoActivity;
import com.prilano.ui.reuse.activity.VideoDetailActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

public class HomeFeedTest extends AppTestBase {

    /**
     * Section layouts in the order in which pulledFeed expects their visibilities.
     */
    private static final int[] SECTIONS = {R.id.layout_banner, R.id.layout_news, R.id.layout_popular_ebook,
            R.id.layout_new_ebook, R.id.layout_rec_ebook, R.id.layout_popular_video, R.id.layout_new_video};
    /**
     * The popular e-books show in both the feed and the full list, so the two tests share this
     * text.
     */
    private static final String POPULAR_EBOOKS = "[The Quiet Harbour, A Short History of Printing, Letters from the Old Library, Gardening Through the Seasons]";
    private static final String NEW_VIDEOS = "[A Tour of the Main Reading Hall, How to Use the Catalogue, Caring for Rare Books]";
    private static final String NEWS = "[Author Talk on Saturday, Extended Opening Hours, Reading Room Reopens]";

    /**
     * Titles from the laid-out RecyclerView, in the form [a, b].
     */
    private static String shown(Activity screen, int listId) {
        return titles(screen.findViewById(listId)).toString();
    }

    /** Pulls the feed to refresh and waits until every section has had its answer. */
    private static HomeActivity pulledFeed(int... expectedVisibility) throws Exception {
        HomeActivity feed = launch(HomeActivity.class, new Intent());
        for (int id : SECTIONS) {
            // INVISIBLE serves as a marker: the wait below ends once no section still has it, that
            // is, once each has been set by its answer.
            feed.findViewById(id).setVisibility(View.INVISIBLE);
        }
        pull(feed.findViewById(R.id.swipe_refresh_layout));
        waitFor(() -> Arrays.stream(SECTIONS).noneMatch(id -> feed.findViewById(id).getVisibility() == View.INVISIBLE));
        for (int i = 0; i < SECTIONS.length; i++) {
            // expectedVisibility must give one value for each entry of SECTIONS, in the same
            // order.
            assertEquals(expectedVisibility[i], feed.findViewById(SECTIONS[i]).getVisibility());
        }
        return feed;
    }

    @Test
    public void aPullFillsEverySectionInTheOrderItAsksFor() throws Exception {
        int v = View.VISIBLE;
        // Seven VISIBLE values: with the full data, every section shows.
        HomeActivity feed = pulledFeed(v, v, v, v, v, v, v);
        assertEquals(NEWS, shown(feed, R.id.recycler_view_news));
        assertEquals(POPULAR_EBOOKS, shown(feed, R.id.recycler_view_popular_ebook));
        // The same four e-books come back in a different order for each list, so each list keeps
        // the order of its own request.
        assertEquals("[Gardening Through the Seasons, Letters from the Old Library, A Short History of Printing, The Quiet Harbour]",
                shown(feed, R.id.recycler_view_new_ebook));
        assertEquals("[A Short History of Printing, The Quiet Harbour, Gardening Through the Seasons, Letters from the Old Library]",
                shown(feed, R.id.recycler_view_rec_ebook));
        assertEquals("[Caring for Rare Books, How to Use the Catalogue, A Tour of the Main Reading Hall]", shown(feed, R.id.recycler_view_popular_video));
        assertEquals(NEW_VIDEOS, shown(feed, R.id.recycler_view_new_video));

        // Three banner pages give three indicator dots. The first is drawn with dot_selected, as
        // page 0 is current, and the next with dot_normal.
        assertEquals(3, ((ViewPager) feed.findViewById(R.id.view_pager_banner)).getAdapter().getCount());
        RecyclerView dots = feed.findViewById(R.id.recycler_view_indicator_banner);
        dots.measure(0, 0);
        dots.layout(0, 0, 4000, 4000);
        assertEquals(3, dots.getChildCount());
        assertEquals(R.drawable.dot_selected, shadowOf(((ImageView) dots.getChildAt(0)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.dot_normal, shadowOf(((ImageView) dots.getChildAt(1)).getDrawable()).getCreatedFromResId());

        ((RecyclerView) feed.findViewById(R.id.recycler_view_popular_ebook)).getChildAt(0).performClick();
        // A tapped e-book opens BookDetailActivity, whose web view loads the e-book page followed
        // by the item's nid, 103 for the first popular title.
        assertEquals("http://app.library.example/tm/ebook/103", url(launch(BookDetailActivity.class, started(feed))));
        ((RecyclerView) feed.findViewById(R.id.recycler_view_new_video)).getChildAt(0).performClick();
        assertEquals("http://app.library.example/tm/video/202", url(launch(VideoDetailActivity.class, started(feed))));
        ((RecyclerView) feed.findViewById(R.id.recycler_view_news)).getChildAt(0).performClick();
        // A news item gets no in-app screen; it is opened as an ACTION_VIEW intent on its news
        // page.
        Intent news = started(feed);
        assertEquals(Intent.ACTION_VIEW, news.getAction());
        assertEquals("http://app.library.example/tm/news/402", news.getDataString());
    }

    @Test
    public void aSectionAnsweredFalseOrNotAtAllIsHidden() throws Exception {
        // The data folder is copied and videos.json is replaced with an empty array. Both video
        // sections then get an empty answer, while the rest stay as before.
        File data = Files.createTempDirectory("data").toFile();
        for (File file : DATA.listFiles()) {
            Files.copy(file.toPath(), new File(data, file.getName()).toPath());
        }
        Files.write(new File(data, "videos.json").toPath(), "[]".getBytes());
        // startServer swaps in the copy before the first pull.
        startServer(data);
        int v = View.VISIBLE;
        int g = View.GONE;
        pulledFeed(v, v, v, v, v, g, g);
        // With the server stopped, no section gets an answer, and every layout ends GONE rather
        // than staying INVISIBLE.
        server.stop();
        pulledFeed(g, g, g, g, g, g, g);
    }

    @Test
    public void viewMoreOpensTheFullListsWhoseItemsOpenTheirPages() throws Exception {
        HomeActivity feed = launch(HomeActivity.class, new Intent());
        feed.findViewById(R.id.layout_view_more_popular_ebook).performClick();
        ListEbookActivity ebooks = launch(ListEbookActivity.class, started(feed));
        // The full list carries the title of the section that opened it.
        assertEquals("หนังสือยอดนิยม", ((TextView) ebooks.findViewById(R.id.txt_title)).getText().toString());
        waitFor(() -> ((RecyclerView) ebooks.findViewById(R.id.recycler_view)).getAdapter() != null);
        assertEquals(POPULAR_EBOOKS, shown(ebooks, R.id.recycler_view));
        ((RecyclerView) ebooks.findViewById(R.id.recycler_view)).getChildAt(1).performClick();
        // Row 1 of the popular list is its second title, which opens nid 101.
        assertEquals("http://app.library.example/tm/ebook/101", url(launch(BookDetailActivity.class, started(ebooks))));

        feed.findViewById(R.id.layout_view_more_new_video).performClick();
        ListVideoActivity videos = launch(ListVideoActivity.class, started(feed));
        assertEquals("วีดิโอมาใหม่", ((TextView) videos.findViewById(R.id.txt_title)).getText().toString());
        waitFor(() -> ((RecyclerView) videos.findViewById(R.id.recycler_view)).getAdapter() != null);
        assertEquals(NEW_VIDEOS, shown(videos, R.id.recycler_view));
        ((RecyclerView) videos.findViewById(R.id.recycler_view)).getChildAt(2).performClick();
        // Row 2, the last new video, opens nid 203.
        assertEquals("http://app.library.example/tm/video/203", url(launch(VideoDetailActivity.class, started(videos))));

        feed.findViewById(R.id.layout_view_more_news).performClick();
        ListNewsActivity news = launch(ListNewsActivity.class, started(feed));
        waitFor(() -> ((RecyclerView) news.findViewById(R.id.recycler_view)).getAdapter() != null);
        assertEquals(NEWS, shown(news, R.id.recycler_view));
        ((RecyclerView) news.findViewById(R.id.recycler_view)).getChildAt(1).performClick();
        // News from the full list also opens as a view intent, here nid 401 for the second row.
        assertEquals("http://app.library.example/tm/news/401", started(news).getDataString());
    }
}
