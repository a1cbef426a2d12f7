package com.vm.android.liveweather.scenes;

public class Condition {

	private Weather weather;
	private Time time;
	private int temperature;

	public Condition(Weather weather, Time time, int temperature) {
		this.weather = weather;
		this.time = time;
		this.temperature = temperature;
	}

	public Weather getWeather() {
		return weather;
	}

	public void setWeather(Weather weather) {
		this.weather = weather;
	}

	public Time getTime() {
		return time;
	}

	public void setTime(Time time) {
		this.time = time;
	}

	public int getTemperature() {
		return temperature;
	}

	public void setTemperature(int temperature) {
		this.temperature = temperature;
	}

	/**
	 * The cloud pictures hold one tile per weather, in the order of Weather.
	 */
	public int getCloudTileIndex() {
		return weather.ordinal();
	}

	/**
	 * Three tiles per time of day (day, sunset, night), one per weather group: clear or cloudy,
	 * overcast to storm, snow or sleet.
	 */
	public int getAirshipTileIndex() {
		int weatherGroup;
		switch (weather) {
		case Clear:
		case Cloudy:
			weatherGroup = 0;
			break;
		case Snow:
		case Sleet:
			weatherGroup = 2;
			break;
		default:
			weatherGroup = 1;
		}
		return time.ordinal() * 3 + weatherGroup;
	}

	public int getBoatTileIndex() {
		return getAirshipTileIndex();
	}

	/**
	 * Birds have a day row and a night row.
	 */
	public int getBirdTileRowIndex() {
		return (time == Time.Night) ? 1 : 0;
	}

	public boolean isDryNight() {
		return time == Time.Night && (weather == Weather.Clear || weather == Weather.Cloudy || weather == Weather.Overcast);
	}

	@Override
	public String toString() {
		return "Condition [time=" + time + ", weather=" + weather + ", temperature=" + temperature + "]";
	}
}
