/*
 * Gson TypeToken subclass that captures User for fromJson in BaseVM.
 */
package com.pelrino.nailit.viewmodel

import com.google.gson.reflect.TypeToken
import com.pelrino.nailit.model.User

class UserTypeToken internal constructor() : TypeToken<User>()
