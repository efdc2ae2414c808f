package br.com.quadevo.mdm.libs.android.notification.activities;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.r7.r7.R;

import app.helpers.AppShortcutHelper;
import app.helpers.LocationAcceptListener;
import app.helpers.LocationDeclineListener;
import app.helpers.PinShortcutBuilder;
import app.helpers.PinShortcutRequester;
import app.helpers.ShortcutBuilderFactory;
import app.helpers.ShortcutIconBuilder;
import app.helpers.ShortcutRegistrar;
import app.helpers.WidgetPinRequester;

import app.inbox.AppInstallInbox;
import app.inbox.CouponInbox;
import app.inbox.MarketplaceInbox;
import app.inbox.NotificationInbox;
import app.inbox.PushManager;
import app.inbox.TabsHolder;

import app.inbox2.CouponsPagerAdapter;

import app.inbox3.AppInstallInboxFragment;
import app.inbox3.CouponsInboxFragment;
import app.inbox3.MarketplaceInboxFragment;
import app.inbox3.NotificationsFragment;
import app.inbox3.Searchable;

import app.notification.Coupon;
import app.notification.Inbox;
import app.notification.InboxItem;
import app.notification.InboxMessage;
import app.notification.Offer;
import app.notification.Targeting;
import app.notification.WebView2;

import storage.PreferenceStore;


import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MDMInboxActivity extends AppCompatActivity
        implements BottomNavigationView.OnNavigationItemSelectedListener {
	
	/**
	 * Pages are held in the fixed order notifications, coupons, app install, marketplace; the
	 * bottom navigation indices 0 to 3 and the positions used in onNavigationItemSelected depend
	 * on this order.
	 */
	public final CouponsPagerAdapter pagerAdapter;
	
	/**
	 * Built in the constructor, so the adapter exists before onCreate hands it to the ViewPager.
	 */
	public MDMInboxActivity() {
		FragmentManager manager = getSupportFragmentManager();
		
		ArrayList<Fragment> fragments =
				new ArrayList<Fragment>() {{
					MDMInboxActivity activityRef = MDMInboxActivity.this;
					
					NotificationsFragment notifications =
							new NotificationsFragment(0);
					// The notifications page starts with an empty query, so nothing is filtered
					// until the user types.
					notifications.query = "";
					notifications.activityRef = activityRef
					;
					add(notifications);
					
					add(new CouponsInboxFragment());
					
					add(new AppInstallInboxFragment());
					
					add(new MarketplaceInboxFragment());
				}};
		
		CouponsPagerAdapter pagerAdapter =
				new CouponsPagerAdapter(manager);
		pagerAdapter.coupons = fragments;
		
		this.pagerAdapter = pagerAdapter
		;
	}
	
	/**
	 * Recounts unread items for each tab and shows a badge only when the count is above zero; any
	 * exception while loading leaves the badges as far as they got.
	 */
	public void updateBadges() {
		try {
			BottomNavigationView navigation = this.findViewById(R.id.bottom_navigation);
			// Each badge is removed first so a tab whose unread count fell to zero loses its old
			// number.
			navigation.removeBadge(R.id.menu_mdm_notifications);
			InboxItem[] messages =
					NotificationInbox.loadNotifications(getApplicationContext());
			int count = 0;
			for (InboxItem message : messages)
				if (message.unread)
					count++
					;
			if (count > 0)
				navigation.getOrCreateBadge(R.id.menu_mdm_notifications).setNumber(count)
			;
			navigation.removeBadge(R.id.menu_mdm_coupons);
			Coupon[] couponList =
					CouponInbox.withoutExpired(CouponInbox.loadCoupons(getApplicationContext())).getCoupons();
			count = 0;
			for (Coupon coupon :
					couponList)
				if (coupon.getUnread())
					count++
					;
			if (count > 0)
				navigation.getOrCreateBadge(R.id.menu_mdm_coupons).setNumber(count)
			;
			navigation.removeBadge(R.id.menu_mdm_appinstall);
			InboxMessage[] installList =
					AppInstallInbox.filterExpired(AppInstallInbox
							.loadItems(getApplicationContext()))
							.getAppInstalls()
					;
			count = 0;
			for (InboxMessage item :
					installList)
				if (item.getUnread())
					count++
					;
			if (count > 0)
				navigation.getOrCreateBadge(R.id.menu_mdm_appinstall).setNumber(count)
			;
			navigation.removeBadge(R.id.menu_mdm_marketplace);
			Offer[] offers =
					MarketplaceInbox.withoutExpired(MarketplaceInbox
							.loadMarketplace(getApplicationContext()))
							.getProducts()
					;
			count = 0;
			for (Offer offer :
					offers)
				if (offer.getUnread())
					count++
			;
			if (count > 0)
				navigation.getOrCreateBadge(R.id.menu_mdm_marketplace).setNumber(count)
			;
		}
		catch (Exception e) {
			// ignored
		}
	}
	
	/**
	 * Asks the user once for content preferences; "SIM" opens the category screen and "DEPOIS"
	 * just dismisses the dialog.
	 */
	public void showPreferencesDialog() {
		AlertDialog.Builder alert =
				new AlertDialog.Builder(this);
		alert.setMessage("Gostaria de receber conteúdos mais relevantes de acordo com as suas preferências?");
		alert.setPositiveButton("SIM",
				(dialog, whichButton) -> {
					Context context = getApplicationContext();
					Intent intent =
							new Intent(context, MDMInboxCategoryActivity.class)
					;
					startActivity(intent);
				});
		alert.setNegativeButton("DEPOIS", new EmptyClickListener());
		// Not cancelable and not closed by an outside touch, so the user has to pick one of the
		// two buttons.
		alert.setCancelable(false);
		
		AlertDialog dialog = alert.create();
		dialog.setCanceledOnTouchOutside(false);
		dialog.setOnShowListener(new NegativeButtonColorListener(dialog));
		
		dialog.show();
	}
	
	@Override
	public boolean onSupportNavigateUp() {
		onBackPressed();
		// The activity has already finished in onBackPressed, so the up action is reported as
		// unhandled.
		return false
		;
	}
	
	/**
	 * Back goes to the host app's launch activity when it has one, then always closes the inbox.
	 */
	@Override
	public void onBackPressed() {
		Context context =
				getApplicationContext();
		PackageManager manager =
				context.getPackageManager();
		String name =
				context.getPackageName();
		Intent intent =
				manager.getLaunchIntentForPackage(name)
				;
		if (intent != null)
			startActivity(intent)
		;
		finish()
		;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState)
				;
		setContentView(R.layout.activity_mdm_new_inbox)
				;
		
		Toolbar toolbar =
				this.findViewById(R.id.inbox_toolbar);
		this.setSupportActionBar(toolbar);
		// Tints the overflow icon white to match the dark toolbar.
		toolbar
				.getOverflowIcon()
				.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
		;
		
		TabsHolder.InboxTab[] tabs =
				TabsHolder.tabs;
		
		Window window = this.getWindow();
		window.addFlags(
				WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
		);
		window.clearFlags(
				WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
		);
		window.setStatusBarColor(
				Color.parseColor("#3C3F42")
		);
		
		CollapsingToolbarLayout collapsingToolbar =
				findViewById(R.id.inbox_collapsing_toolbar);
		
		collapsingToolbar
				.setStatusBarScrimColor(
						Color.parseColor("#3C3F42")
				)
		;
		toolbar
				.setBackgroundColor(
						Color.parseColor("#3C3F42")
				)
		;
		
		if (getSupportActionBar() != null) {
			getSupportActionBar()
					.setTitle("Inbox")
			;
			getSupportActionBar()
					.setDisplayHomeAsUpEnabled(true)
			;
			getSupportActionBar()
					.setHomeAsUpIndicator(
							R.drawable.ic_close_inbox
					)
			;
		}
		
		ViewPager pager =
				(ViewPager)findViewById(R.id.view_pager_mdm_inbox);
		pager.setAdapter(pagerAdapter);
		// With a limit of 3 all four pages stay alive, so a search query set on a page is not lost
		// when the user switches away.
		pager.setOffscreenPageLimit(3);
		
		BottomNavigationView bottomNav =
				this.findViewById(R.id.bottom_navigation);
		bottomNav.setOnNavigationItemSelectedListener(this);
		// Unchecked items are grey and the checked item takes the toolbar colour.
		ColorStateList colorStateList =
				new ColorStateList(new int[][]{
						
						new int[]{
								-android.R.attr.state_checked
						},
						new int[]{
								android.R.attr.state_checked
						}
				}, new int[]{
						Color.parseColor("#757575"),
						Color.parseColor("#3C3F42")
				});
		
		bottomNav.setItemIconTintList(colorStateList);
		bottomNav.setItemTextColor(colorStateList);
		
		TabsHolder.InboxTab defaultTab =
				null
				;
		
		Inbox inbox =
				null
				;
		
		// Intents
		Intent intent =
				getIntent();
		if (intent != null && intent.getExtras() != null) {
			if (intent.hasExtra("webview_intent_key")) {
				openWebView(this,
						(WebView2)intent.getSerializableExtra("webview_intent_key")
				);
			}
			if (intent.hasExtra("inbox_config_key")) {
				try {
					// A bad or mismatched extra is ignored, and the default tabs are used instead.
					inbox = (Inbox)intent.getSerializableExtra("inbox_config_key"
					);
				}
				catch (Exception ignored) {
					// ignored
				}
			}
		}
		
		// The inbox config overrides the global tabs only when it lists at least one tab.
		if (inbox != null && inbox.activeTabs != null && inbox.activeTabs.length > 0)
			tabs = inbox.activeTabs;
		// The selected tab counts only when it is among the tabs that will be shown.
		if (inbox != null && inbox.selectedTab != null) {
			for (TabsHolder.InboxTab tab : tabs) {
				if (inbox.selectedTab == tab) {
					defaultTab =
							inbox.selectedTab;
					break;
				}
			}
		}
		
		// With no tabs configured anywhere, all four tabs are shown.
		if (tabs == null || tabs.length == 0)
			tabs = new TabsHolder.InboxTab[] {
					TabsHolder.InboxTab.NOTIFICATIONS,
					TabsHolder.InboxTab.COUPONS,
					TabsHolder.InboxTab.APPINSTALL,
					TabsHolder.InboxTab.MARKETPLACE
			};
		
		Integer defaultItem =
				null
				;
		BottomNavigationView navigation =
				this.findViewById(R.id.bottom_navigation)
				;
		
		// Show the configured tabs; the selected tab wins, otherwise the first visible one
		for (TabsHolder.InboxTab item : tabs) {
			// Without a chosen tab, the lowest visible index wins; for example, tabs {MARKETPLACE,
			// COUPONS} give defaultItem 1.
			if (item == TabsHolder.InboxTab.NOTIFICATIONS) {
				navigation.getMenu().getItem(0).setVisible(true);
				if (defaultTab != null) {
					if (defaultTab == TabsHolder.InboxTab.NOTIFICATIONS)
						defaultItem = 0
					;
				}
				else {
					if (defaultItem == null || defaultItem > 0)
						defaultItem = 0
					;
				}
			}
			else if (item == TabsHolder.InboxTab.COUPONS) {
				navigation.getMenu().getItem(1).setVisible(true);
				if (defaultTab != null) {
					if (defaultTab == TabsHolder.InboxTab.COUPONS)
						defaultItem = 1
					;
				}
				else {
					if (defaultItem == null || defaultItem > 1)
						defaultItem = 1
					;
				}
			}
			else if (item == TabsHolder.InboxTab.APPINSTALL) {
				navigation.getMenu().getItem(2).setVisible(true);
				if (defaultTab != null) {
					if (defaultTab == TabsHolder.InboxTab.APPINSTALL)
						defaultItem = 2
					;
				}
				else {
					if (defaultItem == null || defaultItem > 2)
						defaultItem = 2
					;
				}
			}
			else if (item == TabsHolder.InboxTab.MARKETPLACE) {
				navigation.getMenu().getItem(3).setVisible(true);
				if (defaultTab != null) {
					if (defaultTab == TabsHolder.InboxTab.MARKETPLACE)
						defaultItem = 3
					;
				}
				else {
					if (defaultItem == null || defaultItem > 3)
						defaultItem = 3
					;
				}
			}
		}
		
		// Both the navigation check and the pager are moved, so they agree on the first page.
		if (defaultItem != null) {
			BottomNavigationView bnv =
					findViewById(R.id.bottom_navigation);
			bnv
					.getMenu()
					.getItem(defaultItem)
					.setChecked(true)
			;
			ViewPager vp =
					(ViewPager)findViewById(R.id.view_pager_mdm_inbox);
			vp.setCurrentItem(defaultItem);
		}
		
		// A single tab needs no navigation bar, so it is hidden.
		if (tabs.length == 1) {
			navigation.setVisibility(View.GONE);
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater =
				this.getMenuInflater();
		inflater
				.inflate(R.menu.inbox_menu_search, menu)
		;
		
		SearchView searchView =
				(SearchView)menu
						.findItem(R.id.action_search)
						.getActionView()
				;
		
		// Lets the search field use the full toolbar width.
		searchView
				.setMaxWidth(
						Integer.MAX_VALUE
				)
		;
		
		EditText searchEditText =
				(EditText)searchView
						.findViewById(R.id.search_src_text)
				;
		searchEditText
				.setHintTextColor(
						Color.parseColor("#80FFFFFF")
				)
		;
		searchEditText
				.setTextColor(
						Color.parseColor("#FFFFFF")
				)
		;
		
		ImageView search_close_btn =
				(ImageView)searchView
						.findViewById(R.id.search_close_btn)
				;
		search_close_btn
				.setImageResource(
						R.drawable.ic_close_inbox
				)
		;
		
		searchView
				.setOnQueryTextListener(
						new SearchView.OnQueryTextListener() {
							
							@Override
							public boolean onQueryTextSubmit(String inputText) {
								return false;
							}
							
							@Override
							public boolean onQueryTextChange(String inputText) {
								ViewPager vp =
										findViewById(R.id.view_pager_mdm_inbox)
										;
								int position =
										vp.getCurrentItem()
										;
								
								// The page the pager shows: after a restore that is the kept fragment,
								// not the one made in the constructor.
								Fragment fragment =
										(Fragment)pagerAdapter
												.instantiateItem(vp, position)
										;
								
								Searchable filteringFrag =
										(Searchable)fragment
										;
								
								filteringFrag
										.setQuery(inputText)
								;
								return false
										;
							}
						}
				)
		;
		
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_location) {
			Context context =
					getApplicationContext();
			Intent intent =
					new Intent(context, MDMInboxLocationActivity.class)
					;
			startActivity(intent);
			
			return true;
		}
		
		if (item.getItemId() == R.id.action_preferences) {
			Context context =
					getApplicationContext();
			Intent intent =
					new Intent(context, MDMInboxCategoryActivity.class)
					;
			startActivity(intent);
			
			return true;
		}
		
		if (item.getItemId() == R.id.action_shortcut) {
			Intent intent = new Intent(getApplicationContext(), MDMInboxActivity.class);
			
			intent.setAction(Intent.ACTION_VIEW);
			
			// First registers the inbox as the only dynamic shortcut, then asks to pin it where
			// the launcher supports pinning.
			ShortcutManager scManager = getSystemService(ShortcutManager.class);
			
			ShortcutInfo.Builder builder = ShortcutBuilderFactory
					.create(this)
					.setIntent(intent);
			
			TabsHolder.InboxTab[] tabs =
					TabsHolder.tabs;
			
			ShortcutInfo info =
					ShortcutIconBuilder
							.applyDefaults(builder)
							.setIcon(
									Icon.createWithResource(
											this,
											R.drawable.ic_notification_inbox
									)
							)
							.build();
			
			List<ShortcutInfo> shortcuts =
					Collections.singletonList(info);
			
			ShortcutRegistrar.setDynamicShortcuts(scManager, shortcuts);
			
			Context context =
					getApplicationContext();
			ShortcutManager shortcutManager =
					context.getSystemService(
							ShortcutManager.class
					);
			
			if (shortcutManager.isRequestPinShortcutSupported()) {
				AppShortcutHelper.downloadBitmap();
				
				ShortcutInfo pinShortcutInfo =
						PinShortcutBuilder
								.createPinned(context)
								.build()
						;
				Intent pinnedShortcutCallbackIntent =
						shortcutManager.createShortcutResultIntent(
								pinShortcutInfo
						)
				;
				
				// Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent, so a later
				// request replaces the earlier callback intent.
				PendingIntent successCallback =
						PendingIntent.getBroadcast(
								context,
								0,
								pinnedShortcutCallbackIntent,
								PendingIntent.FLAG_IMMUTABLE |
										PendingIntent.FLAG_UPDATE_CURRENT
						)
				;
				
				IntentSender intentSender = successCallback.getIntentSender()
						;
				
				PinShortcutRequester.request(
						shortcutManager,
						pinShortcutInfo,
						intentSender
				);
			}
		}
		
		if (item.getItemId() == R.id.action_widget) {
			Context context =
					getApplicationContext();
			AppWidgetManager appWidgetManager =
					context.getSystemService(
							AppWidgetManager.class
					);
			ComponentName myProvider =
					new ComponentName(
							context,
							"mdm.inbox.widget.MDMInboxWidgetProvider"
					)
					;
			
			// Pinning a widget is only requested where the launcher supports it; otherwise nothing
			// happens.
			if (appWidgetManager.isRequestPinAppWidgetSupported()) {
				Intent pinnedWidgetCallbackIntent =
						new Intent().setClassName(
								context,
								"mdm.inbox.widget.MDMInboxWidgetProvider"
						)
				;
				
				PendingIntent successCallback =
						PendingIntent.getBroadcast(
								context,
								0,
								pinnedWidgetCallbackIntent,
								PendingIntent.FLAG_IMMUTABLE |
										PendingIntent.FLAG_UPDATE_CURRENT
						)
				;
				
				WidgetPinRequester.request(
						appWidgetManager,
						myProvider,
						successCallback
				);
			}
		}
		
		return super.onOptionsItemSelected(item)
				;
	}
	
	/**
	 * Collapses the search and clears the current page's query before switching, so no filter is
	 * left behind on the page being left.
	 */
	@Override
	public boolean onNavigationItemSelected(MenuItem item) {
		Toolbar toolbar =
				this.findViewById(R.id.inbox_toolbar)
				;
		
		MenuItem menuItem =
				toolbar.getMenu()
						.findItem(R.id.action_search)
				;
		menuItem.collapseActionView();
		
		ViewPager vp =
				(ViewPager)findViewById(R.id.view_pager_mdm_inbox)
				;
		int position =
				vp.getCurrentItem()
				;
		
		Fragment fragment =
				(Fragment)pagerAdapter
						.instantiateItem(vp, position)
				;
		
		Searchable filteringFrag =
				(Searchable)fragment
				;
		
		filteringFrag
				.clearQuery();
		
		// Switches without animation; the indices match the adapter's page order.
		if (item.getItemId() == R.id.menu_mdm_notifications)
			vp.setCurrentItem(0, false);
		
		else if (item.getItemId() == R.id.menu_mdm_coupons)
			vp.setCurrentItem(1, false);
		
		else if (item.getItemId() == R.id.menu_mdm_appinstall)
			vp.setCurrentItem(2, false);
		
		else if (item.getItemId() == R.id.menu_mdm_marketplace)
			vp.setCurrentItem(3, false);
		
		return true;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		updateBadges();
		
		Context context =
				getApplicationContext();
		String json =
				PreferenceStore.read(
						context,
						"MDMInboxPreferences"
				)
				;
		
		Targeting preferences =
				null
				;
		
		// An empty store or unparsable JSON gives fresh defaults.
		if (json.isEmpty())
			preferences = new Targeting();
		else try {
			preferences =
					new Targeting(new JSONObject(json))
			;
		}
		catch (Exception ignored) {
			preferences = new Targeting();
		}
		
		if (!preferences.getLocationSet()) {
			boolean categoriesSet =
					preferences
							.getCategoriesSet()
					;
			
			AlertDialog.Builder alert =
					new AlertDialog.Builder(this);
			alert.setMessage("Gostaria de receber conteúdos mais relevantes de acordo com a sua localização?");
			alert.setPositiveButton("SIM", new LocationAcceptListener(this));
			alert.setNegativeButton("DEPOIS", new LocationDeclineListener(this, categoriesSet)); alert.setCancelable(false); final AlertDialog dialog = alert.create(); dialog.setCanceledOnTouchOutside(false); dialog.setOnShowListener(new NegativeButtonColorListener(dialog)); dialog.show();
		}
		else {
			boolean categoriesSet =
					preferences
							.getCategoriesSet()
					;
			
			if (!categoriesSet)
				showPreferencesDialog()
			;
		}
	}
	
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent)
				;
		
		setIntent(intent)
				;
		
		if (intent.getExtras() != null) {
			if (intent.hasExtra("webview_intent_key")) {
				openWebView(this,
						(WebView2)intent.getSerializableExtra("webview_intent_key")
				);
			}
		}
	}
	
	public static final int
			DEFAULT_TAB =
			0;
	
	/**
	 * Does nothing for an empty URL; otherwise resolves the redirect and appends the advertising
	 * id before opening a Custom Tab.
	 */
	public static void openWebView(
			Context context,
			WebView2 webView
	) {
		String url =
				webView.url;
		if (url.isEmpty())
			return
					;
		
		url =
				PushManager.resolveRedirect(url)
				;
		url =
				PushManager.appendAdid(context, url)
				;
		
		CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
		builder.enableUrlBarHiding();
		
		CustomTabsIntent customTabsIntent = builder.build();
		// NEW_TASK is needed because the context here may be something other than an activity.
		customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		
		customTabsIntent.launchUrl(context, Uri.parse(url));
	}
}
