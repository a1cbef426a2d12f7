/*
 * Runs Robolectric tests on WeatherWallpaperScene by itself. The tests cover movement over
 * simulated frames, time and weather reaching each child, Condition's tile rules, meteorite timing
 * and effect settings. Each test loads a fresh scene against a created service, resources first
 * and then the scene. run feeds frames of 1/30 s, and children are found by their attach index.
 */
package com.vm.android.liveweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.vm.android.liveweather.preference.EffectSetting;
import com.vm.android.liveweather.preference.EffectsSettings;
import com.vm.android.liveweather.scenes.Condition;
import com.vm.android.liveweather.scenes.Time;
import com.vm.android.liveweather.scenes.Weather;
import com.vm.android.rate.R;

import java.util.Arrays;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.BaseSprite;
import org.anddev.andengine.entity.sprite.TiledSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeatherWallpaperSceneTest {

	// Children of the scene, in the order the scene attaches them.
	private static final int BACKGROUND = 0, METEORITE = 1, CLOUD = 6, AIRSHIP = 8, BOAT = 9, BIRD = 10;

	private WeatherWallpaperService service;
	private WeatherWallpaperScene scene;

	@Before
	public void setUp() {
		// loadResources comes before loadScene, as in the service.
		service = Robolectric.buildService(WeatherWallpaperService.class).create().get();
		scene = new WeatherWallpaperScene();
		scene.loadResources(service);
		scene.loadScene(service);
	}

	private Entity child(int index) {
		return (Entity) scene.getChild(index);
	}

	private void run(float seconds) {
		// run(2) gives 60 frames; run(0.1f) gives 3, frames 0 to 2, since the loop stops at 3.0.
		for (int frame = 0; frame < seconds * 30; frame++) {
			scene.onUpdate(1 / 30f);
		}
	}

	@Test
	public void objectsMove() {
		// Each tiled child must be the size of one tile, not of its whole texture.
		for (int i = 0; i < 13; i++) {
			if (child(i) instanceof TiledSprite) {
				BaseSprite sprite = (BaseSprite) child(i);
				TiledTextureRegion region = (TiledTextureRegion) sprite.getTextureRegion();
				assertEquals("tile width of child " + i, sprite.getWidth(), region.getTileWidth(), 0);
				assertEquals("tile height of child " + i, sprite.getHeight(), region.getTileHeight(), 0);
			}
		}
		Entity cloud = child(CLOUD);
		Entity airship = child(AIRSHIP);
		float cloudX = cloud.getX();
		float airshipX = airship.getX();
		float airshipY = airship.getY();
		// 60 frames.
		run(2);
		assertTrue(cloud.getX() > cloudX);
		assertTrue(airship.getX() > airshipX);
		assertTrue(airship.getY() != airshipY);
		int birdTile = ((AnimatedSprite) child(BIRD)).getCurrentTileIndex();
		// Three frames must be enough for the bird animation to reach another tile.
		run(0.1f);
		assertTrue(birdTile != ((AnimatedSprite) child(BIRD)).getCurrentTileIndex());
		run(30);
		// The cloud has passed x 960 and comes back in from the left.
		assertTrue(cloud.getX() < cloudX);
		// One 10 s step tests the boat's tilt at a known point.
		scene.onUpdate(10);
		assertEquals(5, child(BOAT).getRotation(), 0);
		run(6);
		assertTrue(child(BOAT).getRotation() < 0 && child(BOAT).getRotation() >= -5);
	}

	@Test
	public void newTimeAndWeatherReachEveryObject() {
		assertEquals(Arrays.asList(R.drawable.cloudy), ((BaseSprite) child(BACKGROUND)).getTextureRegion().getTexture().getTextureAtlasSources());
		// true means the condition changed.
		assertTrue(scene.setTime(Time.Night, service));
		assertTrue(scene.setWeather(Weather.Snow, service));
		assertEquals(Time.Night, scene.getCondition().getTime());
		assertEquals(Weather.Snow, scene.getCondition().getWeather());
		// Night and Snow give an airship tile of 2 * 3 + 2 = 8, and the cloud takes Snow's
		// ordinal, 5.
		assertEquals(8, ((TiledSprite) child(AIRSHIP)).getCurrentTileIndex());
		assertEquals(8, ((TiledSprite) child(BOAT)).getCurrentTileIndex());
		assertEquals(5, ((TiledSprite) child(CLOUD)).getCurrentTileIndex());
		// Bird 1 has 23 tiles in each row: the night row starts at 23.
		assertTrue(((AnimatedSprite) child(BIRD)).getCurrentTileIndex() >= 23);
		assertEquals(Arrays.asList(R.drawable.night), ((BaseSprite) child(BACKGROUND)).getTextureRegion().getTexture().getTextureAtlasSources());

		// null keeps the old value
		assertFalse(scene.setTimeAndWeather(null, null, service));
		assertEquals(Time.Night, scene.getCondition().getTime());
		// the temperature is kept, so the same one doesn't reload again
		assertTrue(scene.setWeather(Weather.Snow, 5, service));
		assertFalse(scene.setWeather(Weather.Snow, 5, service));
		assertTrue(scene.setTimeAndWeather(Time.Day, Weather.Rain, service));
		// Day and Rain give 0 * 3 + 1 = 1.
		assertEquals(1, ((TiledSprite) child(AIRSHIP)).getCurrentTileIndex());
		assertEquals(Arrays.asList(R.drawable.cloudy), ((BaseSprite) child(BACKGROUND)).getTextureRegion().getTexture().getTextureAtlasSources());
	}

	@Test
	public void conditionRules() {
		assertEquals(0, new Condition(Weather.Cloudy, Time.Day, 0).getAirshipTileIndex());
		// Storm at Sunset gives 1 * 3 + 1 = 4, and Clear at Night gives 2 * 3 + 0 = 6. Sleet's
		// cloud tile is its ordinal, 6.
		assertEquals(4, new Condition(Weather.Storm, Time.Sunset, 0).getBoatTileIndex());
		assertEquals(6, new Condition(Weather.Clear, Time.Night, 0).getAirshipTileIndex());
		assertEquals(0, new Condition(Weather.Clear, Time.Sunset, 0).getBirdTileRowIndex());
		assertEquals(6, new Condition(Weather.Sleet, Time.Day, 0).getCloudTileIndex());
		assertTrue(new Condition(Weather.Overcast, Time.Night, 0).isDryNight());
		assertFalse(new Condition(Weather.Rain, Time.Night, 0).isDryNight());
		assertFalse(new Condition(Weather.Clear, Time.Sunset, 0).isDryNight());
	}

	@Test
	public void meteoriteFliesOnlyOnDryNights() {
		Entity meteorite = child(METEORITE);
		scene.setTimeAndWeather(Time.Day, Weather.Clear, service);
		// 3000 frames are 100 s of daytime.
		for (int frame = 0; frame < 3000; frame++) {
			scene.onUpdate(1 / 30f);
			assertFalse(meteorite.isVisible());
		}
		scene.setTimeAndWeather(Time.Night, Weather.Clear, service);
		float y = meteorite.getY();
		// It waits up to 6000 frames, 200 s, for a night flight to begin.
		for (int frame = 0; frame < 6000 && !meteorite.isVisible(); frame++) {
			scene.onUpdate(1 / 30f);
		}
		assertTrue(meteorite.isVisible());
		run(1);
		// In flight, the meteorite falls and fades.
		assertTrue(meteorite.getY() > y);
		assertTrue(meteorite.getAlpha() < 1);
		// The flight lasts 5 s; waiting longer could let the next one start.
		for (int frame = 0; frame < 5 * 30 && meteorite.isVisible(); frame++) {
			scene.onUpdate(1 / 30f);
		}
		assertFalse(meteorite.isVisible());

		scene.setWeather(Weather.Rain, service);
		run(1);
		// Rain at night is no dry night, so the meteorite stops taking updates.
		assertTrue(meteorite.isIgnoreUpdate());
	}

	@Test
	public void effectSettingsHideObjectsAndChangeTheirSpeed() {
		Entity cloud = child(CLOUD);
		float x = cloud.getX();
		run(3);
		// This is the cloud's distance over 3 s at speed 100.
		float normal = cloud.getX() - x;

		EffectsSettings settings = new EffectsSettings(null);
		settings.getSetting("airship").setVisible(false);
		settings.getSetting("cloud").setSpeed(200);
		// What is written is read back; ids that the dialog doesn't set stay visible at 100.
		settings = new EffectsSettings(settings.toString());
		EffectSetting boat = settings.getSetting("boat");
		assertTrue(boat.isVisible());
		assertEquals(100, boat.getSpeed());

		scene.setEffects(settings, true);
		assertFalse(child(AIRSHIP).isVisible());
		x = cloud.getX();
		run(3);
		// Speed 200 doubles the distance, within 0.01.
		assertEquals(2 * normal, cloud.getX() - x, 0.01);

		// Passing false leaves visibility as it is, so the airship stays hidden though the new
		// settings say visible.
		scene.setEffects(new EffectsSettings(null), false);
		assertFalse(child(AIRSHIP).isVisible());
	}
}
