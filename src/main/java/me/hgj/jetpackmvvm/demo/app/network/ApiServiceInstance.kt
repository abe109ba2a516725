package me.hgj.jetpackmvvm.demo.app.network

/** The ApiService that the view models call; see getApiService. */
val apiService: ApiService
    get() = getApiService()
