package br.com.quadevo.mdm.libs.android.notification.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.reflect.TypeToken;

import com.r7.r7.R;

import app.inbox.TabsHolder;

import app.mdm.core.DateFormats;

import app.notification.NamedItem;
import app.notification.Targeting;

import storage.PreferenceStore;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class MDMInboxCategoryActivity extends AppCompatActivity {
	
	/**
	 * Loaded from the preference store in onCreate if still null.
	 */
	public Targeting preferences =
			null;
	
	@Override
	public boolean onSupportNavigateUp() {
		onBackPressed();
		
		return false
		;
	}
	
	/**
	 * Leaving without confirming still marks categories as set, with none chosen, so the inbox
	 * does not ask again.
	 */
	@Override
	public void onBackPressed() {
		if (!preferences.getCategoriesSet()) {
			preferences.setCategories(null);
			
			preferences.markCategoriesSet();
			
			String json =
					preferences.toJson().toString()
					;
			
			PreferenceStore.write(
					getApplicationContext(),
					json,
					"MDMInboxPreferences"
			);
		}
		
		super.onBackPressed();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState)
				;
		setContentView(R.layout.activity_mdm_inbox_category);
		
		if (preferences == null) {
			String json =
					PreferenceStore.read(
							getApplicationContext(),
							"MDMInboxPreferences"
					)
					;
			
			if (json.isEmpty())
				preferences = new Targeting();
			else try {
				preferences =
						new Targeting(new JSONObject(json))
				;
			}
			catch (Exception ignored) {
			}
		}
		
		Toolbar toolbar =
				findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		
		Window window = this.getWindow();
		window.addFlags(
				WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
		);
		window.clearFlags(
				WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
		);
		
		TabsHolder.InboxTab[] tabs =
				TabsHolder.tabs
				;
		
		window.setStatusBarColor(
				Color.parseColor("#3C3F42")
		);
		
		CollapsingToolbarLayout collapsingToolbar =
				findViewById(R.id.collapsing_toolbar)
				;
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
					.setTitle("Preferências")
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
		
		Button ok =
				(Button)findViewById(R.id.ok);
		ok.setOnClickListener(
				new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						try {
							String fileName =
									"MDMCategory"
							;
							
							// Both places read the same asset, so list positions line up with the
							// entries in categories.
							InputStream inputStream =
									getAssets()
											.open(
													fileName +
															"[]" +
															".json"
											)
									;
							
							Reader reader =
									new InputStreamReader(
											inputStream
									)
									;
							
							NamedItem[] categories =
									DateFormats
											.getInstance()
											.fromJson(
													reader,
													TypeToken.get(NamedItem[].class)
											)
									;
							
							
							ArrayList<Integer> categoryList =
									new ArrayList<>()
									;
							ListView listView =
									findViewById(R.id.list)
									;
							
							// Checked list positions map to category ids by index; a non-numeric
							// id throws and the save is dropped.
							for (int i =
							     0;
							     i < listView.getCount();
							     i ++
							) if (listView.isItemChecked(i))
								categoryList.add(
										Integer.parseInt(
												categories[i].getId()
										)
								)
							;
							
							// An empty selection is stored as null, not as an empty array.
							if (categoryList.size() > 0)
								preferences.setCategories(
										categoryList.toArray(new Integer[0])
								);
							else
								preferences.setCategories(null)
							;
							preferences.markCategoriesSet();
							
							String json =
									preferences.toJson().toString()
									;
							
							PreferenceStore.write(
									getApplicationContext(),
									json,
									"MDMInboxPreferences"
							);
							
							// Categories are now marked set, so onBackPressed does not overwrite
							// them.
							onBackPressed();
						}
						catch (Exception e) {
							// ignored
						}
					}
				}
		);
		ok.setBackgroundColor(
				Color.parseColor("#3C3F42")
		);
		
		try {
			String fileName = "MDMCategory";
			
			InputStream _inputStream =
					getAssets()
							.open(
									fileName + "[]" + ".json"
							)
					;
			
			Reader reader =
					new InputStreamReader(
							_inputStream
					)
					;
			
			NamedItem[] categories =
					DateFormats
							.getInstance()
							.fromJson(
									reader,
									TypeToken.get(NamedItem[].class)
							)
					;
			
			
			ListView listView =
					findViewById(R.id.list)
					;
			
			List<NamedItem> aList =
					new ArrayList<>(
							Arrays.asList(
									categories
							)
					);
			
			ArrayAdapter<NamedItem> adapter =
					new ArrayAdapter<>(
							getApplicationContext(),
							android.R.layout.simple_list_item_multiple_choice,
							aList
					);
			
			listView.setAdapter(adapter);
			listView.setChoiceMode(
					ListView.CHOICE_MODE_MULTIPLE
			);
			
			if (
					preferences
							.getCategories() != null
							
							&& preferences
							   .getCategories().length
							   > 0
			) {
				Integer[] local =
						preferences
								.getCategories()
						;
				
				// Checks each stored category in the list; ids that are no longer in the asset are
				// skipped.
				for (int item :
						local) {
					int counter =
							0
							;
					
					while (counter <
							
							categories.length
					) {
						int categoryId =
								Integer.parseInt(
										categories[counter].getId()
								)
								;
						
						if (item == categoryId) {
							listView.setItemChecked(
									counter,
									true
							);
							
							break;
						}
						
						counter ++;
					}
				}
			}
		}
		catch (Exception ignored) {
			// ignored
		}
	}
}
