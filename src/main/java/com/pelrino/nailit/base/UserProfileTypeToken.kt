/*
 * Captures the User type as a Gson TypeToken for deserialization.
 */
package com.pelrino.nailit.base

import com.google.gson.reflect.TypeToken
import com.pelrino.nailit.model.User

class UserProfileTypeToken : TypeToken<User>()
