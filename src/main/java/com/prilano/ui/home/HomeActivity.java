/*
 * Screen that shows library content in horizontal lists: a banner pager, news, three ebook lists
 * and two video lists, plus a side drawer with the user's name and email. onCreate binds the
 * layout and wires the app bar, drawer, pull-to-refresh and "view more" taps, then setupHome
 * starts MainhomeActivity and finishes this activity. The lists are filled only through
 * pull-to-refresh, which calls requestDataFromApi. That method fires seven independent Retrofit
 * calls. Each callback shows or hides its own section and, on success, hands the list to the
 * matching setup method, which builds a RecyclerView adapter and opens a detail screen or Custom
 * Tab on tap.
 */
package com.prilano.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.melnovik.nlt001.R;
import com.melnovik.nlt001.databinding.ActivityHomeBinding;
import com.prilano.adapter.BannerIndicatorAdapter;
import com.prilano.adapter.EbookAdapter;
import com.prilano.adapter.NewsAdapter;
import com.prilano.adapter.PagerBannerAdapter;
import com.prilano.adapter.VideoAdapter;
import com.prilano.services.MyServices;
import com.prilano.services.model.ArrayNews;
import com.prilano.services.model.Banner;
import com.prilano.services.model.Banners;
import com.prilano.services.model.Content;
import com.prilano.services.model.Contents;
import com.prilano.services.model.News;
import com.prilano.ui.mainhome.MainhomeActivity;
import com.prilano.ui.reuse.activity.BookDetailActivity;
import com.prilano.ui.reuse.activity.ListEbookActivity;
import com.prilano.ui.reuse.activity.ListNewsActivity;
import com.prilano.ui.reuse.activity.ListVideoActivity;
import com.prilano.ui.reuse.activity.SettingActivity;
import com.prilano.ui.reuse.activity.VideoDetailActivity;
import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One onNavigationItemSelected(MenuItem) method serves both listener interfaces, because the
 * drawer listener and the bottom-bar listener declare the same signature; only the drawer is
 * registered with this activity below.
 */
public class HomeActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, BottomNavigationView.OnNavigationItemSelectedListener, Constant {

    /**
     * Log tag shared by every request callback and by the banner pager listener.
     */
    private final String TAG = HomeActivity.class.getName();
    /**
     * View binding inflated in onCreate; every setup method and callback reaches views through it,
     * so none of them may run before onCreate sets it.
     */
    private ActivityHomeBinding binding;
    private View rootView;
    private Menu menu;
    /**
     * Sort key sent as the orderby query value for the popular ebook and popular video requests.
     */
    private String orderbyPopular = "ib.field_bestsellers_value";
    /**
     * Sort key sent as the orderby query value for the recommended ebook request only.
     */
    private String orderbyRecomment = "recommend";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
        setContentView(rootView);


        // Listeners are attached first; setupHome runs last and calls finish(), so the wiring
        // above is in place only while this activity lives.
        setupAppbar();
        setupOnRefresh();
        setupViewMore();

        setupHome();


    }


    // Hands off to the web-based main home screen and closes this one immediately
    public void setupHome() {
        // The web screen receives two extras: a start URL under KEY_BUNDLE_URL and a boolean true
        // under KEY_BUNDLE_LOGIN.
        startActivity(new Intent(getApplicationContext(), MainhomeActivity.class).putExtra("KEY_BUNDLE_URL", "http://app.library.example/mobile/").putExtra("KEY_BUNDLE_LOGIN", true));
        // finish() removes this activity from the back stack, so pressing back in the web screen
        // does not return here.
        finish();
        // Passing 0 for both enter and exit animations makes the switch to the web screen happen
        // without a visible transition.
        overridePendingTransition(0, 0);
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.menu_setting_display) {
            startActivity(new Intent(this, SettingActivity.class));
        }

        // The drawer is closed for every selection, and returning true tells the NavigationView to
        // mark the tapped item as selected.
        binding.drawerLayout.closeDrawer(binding.sideNavView);
        return true;
    }

    /**
     * A pull gesture reloads every section from the server; it is the only path in this class that
     * calls requestDataFromApi.
     */
    private void setupOnRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The requests are only enqueued here, so the method returns before any response
                // arrives.
                requestDataFromApi();
                // Because of that, the spinner is cleared right after the calls are queued rather
                // than when their callbacks finish.
                if (binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Seven independent asynchronous calls; their responses can arrive in any order, and each one
     * updates only its own section, so one failing section does not affect the others.
     */
    private void requestDataFromApi() {
        requestBanner();
        requestNews();
        requestPopularEbook();
        requestNewEbook();
        requestRecEbook();
        requestPopularVideo();
        requestNewVideo();
    }

    private void requestBanner() {
        // A new Retrofit instance and service proxy are built on every call; the base URL is
        // required by the builder, while the service method is given the full request URL built
        // below.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://app.library.example/silovelibrarydotnet/").addConverterFactory(GsonConverterFactory.create()).build();
        MyServices getDataService = retrofit.create(MyServices.class);

        // The user id from Utils is added as the uid query parameter, so the server can tailor the
        // banner list to the signed-in user.
        String url = "http://app.library.example/silovelibrarydotnet//get_banners.json?uid=" + Utils.getUid();
        Call<Banners> call = getDataService.getBanners(url);
        // enqueue runs the request off the main thread; on Android, Retrofit delivers onResponse
        // and onFailure on the main thread, so views can be changed directly inside them.
        call.enqueue(new Callback<Banners>() {
            @Override
            public void onResponse(Call<Banners> call, Response<Banners> response) {
                // The section is shown only when the HTTP status is successful and the body's
                // result flag is true; a non-success status or a false flag hides it.
                if (response.isSuccessful()) {
                    if (response.body().isResult()) {
                        binding.layoutBanner.setVisibility(View.VISIBLE);
                        setupBanner(response.body().getOutput());
                    } else {
                        binding.layoutBanner.setVisibility(View.GONE);
                    }
                } else {
                    binding.layoutBanner.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<Banners> call, Throwable t) {
                // Network or parsing failures are logged and the banner area is hidden, so no
                // empty pager is left on screen.
                Log.d(TAG, "Request banner data fail : " + t);
                try {
                    binding.layoutBanner.setVisibility(View.GONE);
                } catch (Exception e) {
                }
            }
        });
    }

    private void requestNews() {
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://app.library.example/silovelibrarydotnet/").addConverterFactory(GsonConverterFactory.create()).build();
        MyServices getDataService = retrofit.create(MyServices.class);

        // Same uid-only query as the banner request, against the news endpoint; the section is
        // shown or hidden by the same two checks.
        String url = "http://app.library.example/silovelibrarydotnet//get_news.json?uid=" + Utils.getUid();
        Call<ArrayNews> call = getDataService.getArrayNews(url);
        call.enqueue(new Callback<ArrayNews>() {
            @Override
            public void onResponse(Call<ArrayNews> call, Response<ArrayNews> response) {
                if (response.isSuccessful()) {
                    if (response.body().isResult()) {
                        binding.layoutNews.setVisibility(View.VISIBLE);
                        setupNews(response.body().getOutput());
                    } else {
                        binding.layoutNews.setVisibility(View.GONE);
                    }
                } else {
                    binding.layoutNews.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<ArrayNews> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutNews.setVisibility(View.GONE);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Popular ebooks use the ebook endpoint with orderby set to orderbyPopular.
     */
    private void requestPopularEbook() {
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://app.library.example/silovelibrarydotnet/").addConverterFactory(GsonConverterFactory.create()).build();
        MyServices getDataService = retrofit.create(MyServices.class);

        String url = "http://app.library.example/silovelibrarydotnet//get_ebooks.json?uid=" + Utils.getUid() + "&orderby=" + orderbyPopular;
        Call<Contents> call = getDataService.getContents(url);
        call.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (response.isSuccessful()) {
                    if (response.body().isResult()) {
                        binding.layoutPopularEbook.setVisibility(View.VISIBLE);
                        setupPopularEbook(response.body().getOutput());
                    } else {
                        binding.layoutPopularEbook.setVisibility(View.GONE);
                    }
                } else {
                    binding.layoutPopularEbook.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutPopularEbook.setVisibility(View.GONE);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * The new-ebook list uses the same endpoint as the popular list but sends no orderby
     * parameter, so the order comes from the server's default.
     */
    private void requestNewEbook() {
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://app.library.example/silovelibrarydotnet/").addConverterFactory(GsonConverterFactory.create()).build();
        MyServices getDataService = retrofit.create(MyServices.class);

        String url = "http://app.library.example/silovelibrarydotnet//get_ebooks.json?uid=" + Utils.getUid();
        Call<Contents> call = getDataService.getContents(url);
        call.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (response.isSuccessful()) {
                    if (response.body().isResult()) {
                        binding.layoutNewEbook.setVisibility(View.VISIBLE);
                        setupNewEbook(response.body().getOutput());
                    } else {
                        binding.layoutNewEbook.setVisibility(View.GONE);
                    }
                } else {
                    binding.layoutNewEbook.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutNewEbook.setVisibility(View.GONE);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Recommended ebooks use the ebook endpoint with orderby set to orderbyRecomment.
     */
    private void requestRecEbook() {
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://app.library.example/silovelibrarydotnet/").addConverterFactory(GsonConverterFactory.create()).build();
        MyServices getDataService = retrofit.create(MyServices.class);

        String url = "http://app.library.example/silovelibrarydotnet//get_ebooks.json?uid=" + Utils.getUid() + "&orderby=" + orderbyRecomment;
        Call<Contents> call = getDataService.getContents(url);
        call.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (response.isSuccessful()) {
                    if (response.body().isResult()) {
                        binding.layoutRecEbook.setVisibility(View.VISIBLE);
                        setupRecEbook(response.body().getOutput());
                    } else {
                        binding.layoutRecEbook.setVisibility(View.GONE);
                    }
                } else {
                    binding.layoutRecEbook.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutRecEbook.setVisibility(View.GONE);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Popular videos use the video endpoint with the same orderby key as popular ebooks.
     */
    private void requestPopularVideo() {
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://app.library.example/silovelibrarydotnet/").addConverterFactory(GsonConverterFactory.create()).build();
        MyServices getDataService = retrofit.create(MyServices.class);

        String url = "http://app.library.example/silovelibrarydotnet//get_videos.json?uid=" + Utils.getUid() + "&orderby=" + orderbyPopular;
        Call<Contents> call = getDataService.getContents(url);
        call.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (response.isSuccessful()) {
                    if (response.body().isResult()) {
                        binding.layoutPopularVideo.setVisibility(View.VISIBLE);
                        setupPopularVideo(response.body().getOutput());
                    } else {
                        binding.layoutPopularVideo.setVisibility(View.GONE);
                    }
                } else {
                    binding.layoutPopularVideo.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutPopularVideo.setVisibility(View.GONE);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * New videos use the video endpoint with no orderby parameter, so the order comes from the
     * server's default.
     */
    private void requestNewVideo() {
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://app.library.example/silovelibrarydotnet/").addConverterFactory(GsonConverterFactory.create()).build();
        MyServices getDataService = retrofit.create(MyServices.class);

        String url = "http://app.library.example/silovelibrarydotnet//get_videos.json?uid=" + Utils.getUid();
        Call<Contents> call = getDataService.getContents(url);
        call.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (response.isSuccessful()) {
                    if (response.body().isResult()) {
                        binding.layoutNewVideo.setVisibility(View.VISIBLE);
                        setupNewVideo(response.body().getOutput());
                    } else {
                        binding.layoutNewVideo.setVisibility(View.GONE);
                    }
                } else {
                    binding.layoutNewVideo.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutNewVideo.setVisibility(View.GONE);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * The notification icon gets a click listener whose body is empty, so taps on it are taken but
     * start nothing.
     */
    private void setupAppbar() {

        setupSideNav();

        binding.appbar.layoutNotificationMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    /**
     * The hamburger icon opens the drawer from the start edge, which is the left side in
     * left-to-right layouts and the right side in right-to-left ones.
     */
    private void setupSideNav() {
        binding.appbar.layoutHamburgerMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.drawerLayout.openDrawer(GravityCompat.START);
            }
        });

        binding.sideNavView.setNavigationItemSelectedListener(this);

        // Raising the navigation view in z-order lets it draw above the other children of the
        // drawer layout and receive their touches.
        binding.sideNavView.bringToFront();


        // The drawer has its header at index 0; the name and email come from Utils each time this
        // method runs.
        View headerView = binding.sideNavView.getHeaderView(0);
        TextView txtUsername = headerView.findViewById(R.id.txt_username_from_side_nav);
        TextView txtEmail = headerView.findViewById(R.id.txt_email_from_side_nav);
        txtUsername.setText(Utils.getUserName());
        txtEmail.setText(Utils.getUserEmail());
    }

    /**
     * Builds the banner pager and its dot indicator from the server list; the indicator adapter is
     * given the list and the index of the selected page.
     */
    private void setupBanner(ArrayList<Banner> banners) {

        // The pager adapter is built from the activity's fragment manager and the banner list.
        PagerBannerAdapter pagerBannerAdapter = new PagerBannerAdapter(getSupportFragmentManager(), 0, banners);
        binding.viewPagerBanner.setAdapter(pagerBannerAdapter);

        binding.viewPagerBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.d(TAG, "onPageScrolled position : " + position);
            }

            @Override
            public void onPageSelected(int position) {
                Log.d(TAG, "onPageSelected position : " + position);

                LinearLayoutManager pageLayoutManager = new LinearLayoutManager(HomeActivity.this, LinearLayoutManager.HORIZONTAL, false);
                binding.recyclerViewIndicatorBanner.setLayoutManager(pageLayoutManager);
                BannerIndicatorAdapter pageIndicatorAdapter = new BannerIndicatorAdapter(HomeActivity.this, banners, position);
                binding.recyclerViewIndicatorBanner.setAdapter(pageIndicatorAdapter);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.d(TAG, "onPageScrollStateChanged state : " + state);
            }
        });

        // Before any swipe, the indicator is built with position 0, matching the first page the
        // pager shows.
        LinearLayoutManager layoutManager = new LinearLayoutManager(HomeActivity.this, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerViewIndicatorBanner.setLayoutManager(layoutManager);
        BannerIndicatorAdapter pageIndicatorAdapter = new BannerIndicatorAdapter(HomeActivity.this, banners, 0);
        binding.recyclerViewIndicatorBanner.setAdapter(pageIndicatorAdapter);


        // Banner height is 1.5/5 of the screen width, full width
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;

        ViewGroup.LayoutParams layoutParams = binding.layoutBanner.getLayoutParams();
        // Example: a 1080 px wide screen gives 1080 * 1.5 / 5 = 324 px of height; the cast to int
        // drops any fraction.
        layoutParams.height = (int) (width * 1.5 / 5);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // requestLayout is needed because editing the LayoutParams object in place does not by
        // itself trigger a new measure and layout pass.
        binding.layoutBanner.requestLayout();
    }

    /**
     * News items go into a horizontal list, and tapping one opens its web page in a Custom Tab
     * instead of a screen of this app.
     */
    private void setupNews(ArrayList<News> newsList) {
        RecyclerView recyclerView = binding.recyclerViewNews;

        LinearLayoutManager layoutManager = new LinearLayoutManager(HomeActivity.this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        NewsAdapter newsAdapter = new NewsAdapter(HomeActivity.this, newsList, 0);
        recyclerView.setAdapter(newsAdapter);

        newsAdapter.setItemClickListener(new NewsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int orderNum, News news) {
                // The page address is the news path followed by the item's nid.
                String urlNews = "http://app.library.example/tm/news/" + news.getNid();

                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                // The Custom Tab toolbar takes the app's main color resource, so the browser view
                // matches the app bar.
                builder.setToolbarColor(getColor(R.color.colorMain));

                CustomTabsIntent customTabsIntent = builder.build();
                customTabsIntent.launchUrl(HomeActivity.this, Uri.parse(urlNews));
            }
        });
    }

    /**
     * Each ebook list gets a new horizontal LinearLayoutManager and EbookAdapter; a tap opens
     * BookDetailActivity with the item's nid under KEY_BUNDLE_NID.
     */
    private void setupPopularEbook(ArrayList<Content> ebooks) {
        RecyclerView recyclerView = binding.recyclerViewPopularEbook;

        LinearLayoutManager layoutManager = new LinearLayoutManager(HomeActivity.this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        EbookAdapter ebookAdapter = new EbookAdapter(HomeActivity.this, ebooks, 0);
        recyclerView.setAdapter(ebookAdapter);

        ebookAdapter.setItemClickListener(new EbookAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int orderNum, Content content) {
                startActivity(new Intent(HomeActivity.this, BookDetailActivity.class).putExtra("KEY_BUNDLE_NID", content.getNid()));
            }
        });
    }

    /**
     * Same wiring as the popular list, bound to the new-ebook RecyclerView.
     */
    private void setupNewEbook(ArrayList<Content> ebooks) {
        RecyclerView recyclerView = binding.recyclerViewNewEbook;

        LinearLayoutManager layoutManager = new LinearLayoutManager(HomeActivity.this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        EbookAdapter ebookAdapter = new EbookAdapter(HomeActivity.this, ebooks, 0);
        recyclerView.setAdapter(ebookAdapter);

        ebookAdapter.setItemClickListener(new EbookAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int orderNum, Content content) {
                startActivity(new Intent(HomeActivity.this, BookDetailActivity.class).putExtra("KEY_BUNDLE_NID", content.getNid()));
            }
        });
    }

    /**
     * Same wiring as the popular list, bound to the recommended-ebook RecyclerView.
     */
    private void setupRecEbook(ArrayList<Content> ebooks) {
        RecyclerView recyclerView = binding.recyclerViewRecEbook;

        LinearLayoutManager layoutManager = new LinearLayoutManager(HomeActivity.this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        EbookAdapter ebookAdapter = new EbookAdapter(HomeActivity.this, ebooks, 0);
        recyclerView.setAdapter(ebookAdapter);

        ebookAdapter.setItemClickListener(new EbookAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int orderNum, Content content) {
                startActivity(new Intent(HomeActivity.this, BookDetailActivity.class).putExtra("KEY_BUNDLE_NID", content.getNid()));
            }
        });
    }

    /**
     * Video lists use VideoAdapter, and a tap opens VideoDetailActivity with the item's nid under
     * KEY_BUNDLE_NID.
     */
    private void setupPopularVideo(ArrayList<Content> videos) {
        RecyclerView recyclerView = binding.recyclerViewPopularVideo;

        LinearLayoutManager layoutManager = new LinearLayoutManager(HomeActivity.this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        VideoAdapter videoAdapter = new VideoAdapter(HomeActivity.this, videos, 0);
        recyclerView.setAdapter(videoAdapter);

        videoAdapter.setItemClickListener(new VideoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int orderNum, Content content) {
                startActivity(new Intent(HomeActivity.this, VideoDetailActivity.class).putExtra("KEY_BUNDLE_NID", content.getNid()));
            }
        });
    }

    /**
     * Same wiring as the popular video list, bound to the new-video RecyclerView.
     */
    private void setupNewVideo(ArrayList<Content> videos) {
        RecyclerView recyclerView = binding.recyclerViewNewVideo;

        LinearLayoutManager layoutManager = new LinearLayoutManager(HomeActivity.this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        VideoAdapter videoAdapter = new VideoAdapter(HomeActivity.this, videos, 0);
        recyclerView.setAdapter(videoAdapter);

        videoAdapter.setItemClickListener(new VideoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int orderNum, Content content) {
                startActivity(new Intent(HomeActivity.this, VideoDetailActivity.class).putExtra("KEY_BUNDLE_NID", content.getNid()));
            }
        });
    }

    /**
     * Each "view more" area opens a full list screen; the list screens receive a display title
     * under KEY_BUNDLE_TITLE and, except for news, a type key under KEY_BUNDLE_TYPE_ACTION.
     */
    private void setupViewMore() {
        binding.layoutViewMoreNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The news list gets only a title and no type key, so it has no sort variant to
                // choose.
                startActivity(new Intent(HomeActivity.this, ListNewsActivity.class).putExtra("KEY_BUNDLE_TITLE", "ข่าวประชาสัมพันธ์"));
            }
        });

        binding.layoutViewMorePopularEbook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The type key string, here popularEbook, is what a list screen would need to tell
                // this section's data apart from newEbook and recEbook, since all three open
                // ListEbookActivity.
                startActivity(new Intent(HomeActivity.this, ListEbookActivity.class).putExtra("KEY_BUNDLE_TITLE", "หนังสือยอดนิยม").putExtra("KEY_BUNDLE_TYPE_ACTION", "popularEbook"));
            }
        });

        binding.layoutViewMoreNewEbook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeActivity.this, ListEbookActivity.class).putExtra("KEY_BUNDLE_TITLE", "หนังสือมาใหม่").putExtra("KEY_BUNDLE_TYPE_ACTION", "newEbook"));
            }
        });

        binding.layoutViewMoreRecEbook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeActivity.this, ListEbookActivity.class).putExtra("KEY_BUNDLE_TITLE", "หนังสือแนะนำ").putExtra("KEY_BUNDLE_TYPE_ACTION", "recEbook"));
            }
        });

        binding.layoutViewMorePopularVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Videos go to ListVideoActivity, and popularVideo versus newVideo is the only
                // extra that differs between the two video areas besides the title.
                startActivity(new Intent(HomeActivity.this, ListVideoActivity.class).putExtra("KEY_BUNDLE_TITLE", "วีดิโอยอดนิยม").putExtra("KEY_BUNDLE_TYPE_ACTION", "popularVideo"));
            }
        });

        binding.layoutViewMoreNewVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeActivity.this, ListVideoActivity.class).putExtra("KEY_BUNDLE_TITLE", "วีดิโอมาใหม่").putExtra("KEY_BUNDLE_TYPE_ACTION", "newVideo"));
            }
        });
    }
}
