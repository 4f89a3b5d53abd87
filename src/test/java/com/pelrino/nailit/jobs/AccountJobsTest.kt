/*
 * Runs the account screens end to end against the test server's JSON state. Private helpers tap
 * through login, the four-box code screen, the date, area and branch pickers and the profile tab.
 * Each test then checks the outcome in the server's Users records, the stored user id or the shown
 * views. Tests that call signIn() before startApp() begin as user 1, and the others sign in
 * through the code flow. After each tap the tests idle or poll with idleUntil, so queued work and
 * server replies can land before the next check.
 */
package com.pelrino.nailit.jobs

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.pelrino.nailit.AppTest
import com.pelrino.nailit.R
import com.pelrino.nailit.base.BaseActivity
import com.pelrino.nailit.ui.home.HomeFragment
import com.pelrino.nailit.ui.home.WebViewFragment
import com.pelrino.nailit.ui.location.LocationListFragment
import com.pelrino.nailit.ui.profile.CmsFragment
import com.pelrino.nailit.ui.profile.OrderHistoryFragment
import com.pelrino.nailit.ui.profile.ProfileFragment
import com.pelrino.nailit.ui.usermodule.EditProfileFragment
import com.pelrino.nailit.ui.usermodule.LoginFragment
import com.pelrino.nailit.ui.usermodule.RegisterFragment
import com.pelrino.nailit.ui.usermodule.VarificationFragment
import com.pelrino.nailit.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/** J3 sign in, J4 register, J5 edit profile, J6 log out, J32 profile hub. */
class AccountJobsTest : AppTest() {
    /**
     * Finds a view in the activity by id. It fails at once if the current screen lacks that view.
     */
    private fun BaseActivity.v(id: Int): View = findViewById<View>(id)!!

    /**
     * Looks up a view inside the most recent dialog, such as a picker list or the OK and cancel
     * buttons of a confirmation.
     */
    private fun dialogView(id: Int): View = ShadowDialog.getLatestDialog().findViewById<View>(id)!!

    private fun enterCode(screen: VarificationFragment, code: String) {
        // Fills the four boxes from the code's characters. A box past the code's end gets an empty
        // string, so a three-digit code leaves the last box blank.
        listOf(screen.binding.edtOne, screen.binding.edtTwo, screen.binding.edtThree, screen.binding.edtFour)
            .forEachIndexed { i, box -> box.setText(code.getOrNull(i)?.toString() ?: "") }
        tap(screen.binding.btnSubmit)
    }

    /** From the login screen: the number, then the code the stand-in sent, up to the profile form. */
    private fun signInWithCode(base: BaseActivity, mobile: String): RegisterFragment {
        val login = shown(base) as LoginFragment
        login.binding.edtMobile.setText(mobile)
        tap(login.binding.btnVerify)
        idleUntil("the code screen") { shown(base) is VarificationFragment }
        // The code is read back from what the server recorded for this number, so the test never
        // has to know how codes are made.
        enterCode(shown(base) as VarificationFragment, server.otp(mobile)!!)
        idleUntil("the profile form") { shown(base) is RegisterFragment }
        // The extra second gives the form time to fill from the server before callers read or
        // overwrite its fields.
        idle(1000)
        return shown(base) as RegisterFragment
    }

    private fun pickDate(field: View, year: Int, month: Int, day: Int) {
        tap(field)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months are zero-based, so a month of 4 here is May.
        picker.updateDate(year, month, day)
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE))
    }

    private fun pickArea(field: View, row: Int) {
        tap(field)
        // Taps the area at the given row of the selection dialog's list.
        tap((dialogView(R.id.recv_seletion) as RecyclerView).getChildAt(row))
    }

    private fun pickBranch(base: BaseActivity, field: View, row: Int, back: Fragment) {
        tap(field)
        // Waits until the branch list has laid out two rows, so getChildAt(row) finds a row to
        // tap.
        idleUntil("the branch list") { (shown(base) as? LocationListFragment)?.binding?.recvLocation?.childCount == 2 }
        tap((shown(base) as LocationListFragment).binding.recvLocation.getChildAt(row).findViewById<View>(R.id.txt_select)!!)
        // This is an identity check. The same form instance must come back, so the values typed
        // and picked earlier are still in it.
        idleUntil("the form again") { shown(base) === back }
    }

    private fun openTab(base: BaseActivity, tab: Int): Fragment {
        tap(base.v(tab))
        // A tab switch has no condition to wait on, so a fixed second of idle time lets the new
        // fragment settle.
        idle(1000)
        return shown(base)!!
    }

    private fun openEditProfile(base: BaseActivity): EditProfileFragment {
        tap((openTab(base, R.id.lay_profile) as ProfileFragment).binding.layEditProfile)
        // A non-empty address field means the profile answer has filled the form, so a test can
        // edit it safely.
        idleUntil("the filled profile") { (shown(base) as? EditProfileFragment)?.binding?.edtAddress?.text?.isNotEmpty() == true }
        return shown(base) as EditProfileFragment
    }

    /**
     * single fails the test when no user, or more than one user, has this id.
     */
    private fun user(id: String) = server.state().getAsJsonArray("Users").map { it.asJsonObject }.single { it["UserId"].asString == id }

    @Test
    fun signInWithTheCodeTheServerSentOpensTheFilledProfile() {
        val base = startApp()
        // This number belongs to user 1, whom the server already knows, so the form comes back
        // filled with that user's stored details.
        val form = signInWithCode(base, "12345678")

        assertEquals("1", Utils.getUserID(base))
        assertEquals("Test User", form.binding.edtFullName.text.toString())
        assertEquals("test@nailit.example", form.binding.edtEmail.text.toString())
        assertEquals("NailIt Salmiya", form.binding.edtAddress.text.toString())
    }

    @Test
    fun signInChecksTheNumberAndTheCodeAndResends() {
        val base = startApp()
        val login = shown(base) as LoginFragment
        // Verify with an empty field must set the error on the field.
        tap(login.binding.btnVerify)
        assertEquals("Please enter your mobile number", login.binding.edtMobile.error)
        login.binding.edtMobile.setText("1234567")
        tap(login.binding.btnVerify)
        assertEquals("Please enter a valid mobile number", login.binding.edtMobile.error)
        // A seven-digit number is refused on the device, so the server never issued a code for it.
        assertNull(server.otp("1234567"))

        login.binding.edtMobile.setText("12345678")
        tap(login.binding.btnVerify)
        idleUntil("the code screen") { shown(base) is VarificationFragment }
        val screen = shown(base) as VarificationFragment
        val code = server.otp("12345678")!!
        // Three digits must bring up the incomplete-code dialog.
        enterCode(screen, code.substring(0, 3))
        assertTrue(dialogTexts().contains("Please enter the full OTP"))
        ShadowDialog.getLatestDialog().dismiss()
        // Picks a four-digit code that cannot equal the real one: 1111 when the real code is 0000,
        // otherwise 0000.
        enterCode(screen, if (code == "0000") "1111" else "0000")
        assertTrue(dialogTexts().contains("Please enter a valid OTP"))
        ShadowDialog.getLatestDialog().dismiss()
        // Both rejected codes leave the stored user id empty, so nobody was signed in.
        assertEquals("", Utils.getUserID(base))

        // Resend must confirm with a toast. The code is then read again from the server before it
        // is entered.
        tap(screen.binding.txtResend)
        assertEquals("SMS sent", ShadowToast.getTextOfLatestToast())
        enterCode(screen, server.otp("12345678")!!)
        idleUntil("the profile form") { shown(base) is RegisterFragment }
    }

    @Test
    fun registerANewCustomerWithBirthDateAreaAndBranch() {
        val base = startApp()
        // This number is not yet on the server, so signing in creates a user with an empty first
        // name, as the form-check test confirms.
        val form = signInWithCode(base, "99887766")
        form.binding.edtFullName.setText("Mona Saleh")
        form.binding.edtEmail.setText("mona@example.com")
        // Month 4 is zero-based, so the saved birth date reads 20/05/1995.
        pickDate(form.binding.edtDob, 1995, 4, 20)
        // Area row 1 shows Hawally, and the server stores it as AreaId 2.
        pickArea(form.binding.edtArea, 1)
        // Branch row 1 is saved on the user as default location 2.
        pickBranch(base, form.binding.edtAddress, 1, form)
        assertEquals("Hawally", form.binding.edtArea.text.toString())
        assertEquals("NailIt Kuwait City", form.binding.edtAddress.text.toString())
        tap(form.binding.btnDone)
        idleUntil("home") { shown(base) is HomeFragment }

        // Reads the new user back from the server by the id the app stored after sign-in.
        val mona = user(Utils.getUserID(base)!!)
        assertEquals("Mona Saleh", mona["FirstName"].asString)
        assertEquals("mona@example.com", mona["Email"].asString)
        assertEquals("20/05/1995", mona["DOB"].asString)
        assertEquals("2", mona["AreaId"].asString)
        assertEquals(2, mona["Default_Loc_Id"].asInt)
    }

    @Test
    fun registerFormChecksNameEmailAndArea() {
        val base = startApp()
        val form = signInWithCode(base, "99887766")
        val name = form.binding.edtFullName
        val email = form.binding.edtEmail
        // Each case types a name and an email, taps Done and expects the paired field to carry the
        // given error. A single first name, with or without a trailing space, counts as missing
        // the last name. The area is checked only once the name and the email pass.
        for ((typedName, typedEmail, error) in listOf(
            Triple("Mona", "", name to "Please enter your first and last name"),
            Triple("Mona ", "", name to "Please enter your first and last name"),
            Triple("Mona Saleh", "", email to "Please enter your email"),
            Triple("Mona Saleh", "mona@", email to "Please enter a valid email"),
            Triple("Mona Saleh", "mona@example.com", form.binding.edtArea to "Please select an area"))) {
            name.setText(typedName)
            email.setText(typedEmail)
            tap(form.binding.btnDone)
            assertEquals(error.second, error.first.error)
            // Clears the error so the next case's assertion sees only the error that case sets.
            error.first.error = null
        }
        // No case got past validation, so the user the sign-in created still has an empty first
        // name.
        assertEquals("", user(Utils.getUserID(base)!!)["FirstName"].asString)
        assertTrue(shown(base) is RegisterFragment)
    }

    @Test
    fun editProfileWithACameraPhotoNewFieldsAreaAndBranch() {
        signIn()
        // Camera permission is granted before launch, so this test has no permission prompt to
        // answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val base = startApp()
        val edit = openEditProfile(base)
        tap(edit.binding.imgProfile)
        tap(dialogView(R.id.txt_camera))
        val camera = shadowOf(base).peekNextStartedActivityForResult()
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // Answers the capture intent with a small bitmap in the data extra, the form of a camera
        // thumbnail result.
        shadowOf(base).receiveResult(camera.intent, Activity.RESULT_OK,
            Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
        edit.binding.edtFullName.setText("Noor Ali")
        // Month 1 is February in DatePicker terms, which gives 03/02/1992.
        pickDate(edit.binding.edtDob, 1992, 1, 3)
        // Area row 2 is stored as AreaId 3.
        pickArea(edit.binding.edtArea, 2)
        pickBranch(base, edit.binding.edtAddress, 1, edit)
        tap(edit.binding.btnUpdate)
        // An update has no screen change to wait for, so a second of idle time lets the server
        // write land.
        idle(1000)

        val noor = user("1")
        assertEquals("Noor Ali", noor["FirstName"].asString)
        assertEquals("03/02/1992", noor["DOB"].asString)
        assertEquals("3", noor["AreaId"].asString)
        assertEquals(2, noor["Default_Loc_Id"].asInt)
        // Only the prefix of the stored image path is fixed, so a prefix match shows that a
        // picture was uploaded for user 1.
        assertTrue(noor["ImageUrl"].asString.startsWith("images/users/1-"))
        // The user name kept on the device follows the update too.
        assertEquals("Noor Ali", Utils.getUserName(base))
    }

    @Test
    fun galleryAsksForStorageThenSendsThePickedPicture() {
        signIn()
        val base = startApp()
        val edit = openEditProfile(base)
        tap(edit.binding.imgProfile)
        tap(dialogView(R.id.txt_gallery))
        val ask = shadowOf(base).lastRequestedPermission
        // Choosing the gallery without storage permission first asks for READ_EXTERNAL_STORAGE
        // alone.
        assertEquals(listOf(Manifest.permission.READ_EXTERNAL_STORAGE), ask.requestedPermissions.toList())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // The grant is delivered by hand, as the system would deliver it after the user allows it.
        // Only then is the chooser started.
        base.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        val chooser = shadowOf(base).peekNextStartedActivityForResult()
        // The started intent is a chooser that wraps an ACTION_GET_CONTENT intent in EXTRA_INTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)

        val picture = Uri.parse("content://media/external/images/media/7")
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Registers PNG bytes for the picked content Uri, so the app can read the picture through
        // its ContentResolver.
        shadowOf(base.contentResolver).registerInputStream(picture, ByteArrayInputStream(png.toByteArray()))
        shadowOf(base).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(picture))
        tap(edit.binding.btnUpdate)
        idle(1000)
        assertTrue(user("1")["ImageUrl"].asString.startsWith("images/users/1-"))
    }

    @Test
    fun editProfileRejectsAnEmptyEmail() {
        signIn()
        val base = startApp()
        val edit = openEditProfile(base)
        // Every other field stays as loaded, so only the email rule can fail.
        edit.binding.edtEmail.setText("")
        tap(edit.binding.btnUpdate)
        idle()
        assertEquals("Please enter your email", edit.binding.edtEmail.error)
        // The email on the server is unchanged after the refused update.
        assertEquals("test@nailit.example", user("1")["Email"].asString)
    }

    @Test
    fun logOutAsksFirstThenOpensTheLogin() {
        signIn()
        val base = startApp()
        val profile = openTab(base, R.id.lay_profile) as ProfileFragment
        tap(profile.binding.layLogout)
        assertTrue(dialogTexts().contains("Are you sure you want to log out?"))
        // Cancel closes the dialog and keeps user 1 signed in.
        tap(dialogView(R.id.txt_cancel))
        assertEquals("1", Utils.getUserID(base))

        tap(profile.binding.layLogout)
        tap(dialogView(R.id.txt_ok))
        idleUntil("the login screen") { shown(base) is LoginFragment }
        assertEquals("", Utils.getUserID(base))
        // A fresh launch also opens the login screen, so the sign-out was stored and not just
        // shown.
        assertTrue(shown(startApp()) is LoginFragment)
    }

    @Test
    fun profileHubShowsNameAndVersionAndOpensItsScreens() {
        signIn()
        val base = startApp()
        val profile = openTab(base, R.id.lay_profile) as ProfileFragment
        // The profile shows user 1's first name and the app version label.
        assertTrue(texts(profile.requireView()).containsAll(listOf("Noor", "Version 2.4.7")))

        // Each row must open its screen, and back must return to the profile before the next row
        // is tapped. Each tap looks the row up in the view shown at that moment.
        for ((row, screen) in listOf(R.id.lay_privacy to CmsFragment::class, R.id.lay_history to OrderHistoryFragment::class,
            R.id.lay_contact_us to WebViewFragment::class, R.id.lay_edit_profile to EditProfileFragment::class)) {
            tap(shown(base)!!.requireView().findViewById<View>(row)!!)
            idleUntil("${screen.simpleName}") { screen.isInstance(shown(base)) }
            base.onBackPressed()
            idleUntil("the profile") { shown(base) is ProfileFragment }
        }
    }
}
