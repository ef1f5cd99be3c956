package api

/** The live-weather module's API, under the name its repository set-up uses. */
typealias ApiService = weather.api.LiveWeatherApi
