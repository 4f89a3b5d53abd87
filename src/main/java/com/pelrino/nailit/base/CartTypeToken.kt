/*
 * Captures the generic type ArrayList<Bag> so Gson can deserialize Bag lists.
 */
package com.pelrino.nailit.base

import com.google.gson.reflect.TypeToken
import com.pelrino.nailit.model.Bag

class CartTypeToken : TypeToken<ArrayList<Bag>>()
