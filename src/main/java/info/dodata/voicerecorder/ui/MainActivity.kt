/*
 * Sets the activity_main layout through data binding, makes its toolbar the action bar and shows
 * the main menu. Three menu item ids are also navigation destination ids, so choosing one
 * navigates the host's NavController there; other items go to the superclass.
 */
package info.dodata.voicerecorder.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ToolbarBaseBinding
import info.dodata.voicerecorder.R

// The launcher: the app bar and the navigation host; About, Buy and Settings open from its options menu.
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ToolbarBaseBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        setSupportActionBar(binding.toolbar)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.FragmentAbout, R.id.FragmentBuy, R.id.fragmentPreference -> {
            // The cast throws if navHostFragment isn't a NavHostFragment, and navigate throws if
            // the id is not a destination it can reach.
            val host = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
            host.navController.navigate(item.itemId)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
