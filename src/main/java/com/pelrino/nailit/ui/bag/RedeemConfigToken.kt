package com.pelrino.nailit.ui.bag

import com.google.gson.reflect.TypeToken
import com.pelrino.nailit.model.RedeemConfig

/**
 * this is to use the Gson utils to map the model classes
 */
class RedeemConfigToken : TypeToken<RedeemConfig?>() {}
