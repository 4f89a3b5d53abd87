/*
 * Keeps the generic type ArrayList<PaymentType> available to Gson at runtime through a TypeToken
 * subclass.
 */
package com.pelrino.nailit.ui.bag

import com.google.gson.reflect.TypeToken
import com.pelrino.nailit.model.PaymentType

import java.util.ArrayList

class PaymentTypeListToken : TypeToken<ArrayList<PaymentType>>()
