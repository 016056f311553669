package com.selletec.music.services

import com.google.gson.reflect.TypeToken

import java.util.HashMap

// Gson type for the equalizer band map
class BandTypeToken :TypeToken<HashMap<Short, Int>>()
