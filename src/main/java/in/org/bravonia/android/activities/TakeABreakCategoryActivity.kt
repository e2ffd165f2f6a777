/*
 * Lists break categories and rotates a banner pager above them, both filled from one
 * takeABreakCategory call. onCreate sets up the toolbar and binds a category adapter whose clicks
 * open TakeABreakActivity with the category id, then calls getCategory. getCategory shows a
 * progress dialog. On success it fills the list, builds the banner adapter and indicator, and
 * starts a Timer that moves the banner every two seconds. currentPage is shared by the timer's
 * runnable and the indicator's page listener, and onDestroy cancels the timer.
 */
package `in`.org.bravonia.android.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.viewpagerindicator.CirclePageIndicator
import `in`.org.bravonia.android.R
import `in`.org.bravonia.android.adapters.MyCustomPagerAdapter
import `in`.org.bravonia.android.adapters.TakeABreakCategoryAdapter
import `in`.org.bravonia.android.api.BaseApi
import `in`.org.bravonia.android.api.apiinterfaces.StudentApiInterface
import `in`.org.bravonia.android.api.response.TakeABreakCategoryResponse
import `in`.org.bravonia.android.databinding.ActivityTakeAbreakCategoryBinding
import `in`.org.bravonia.android.dialogs.CustomDialogFragment
import `in`.org.bravonia.android.utils.SharedPreferencesHelper
import `in`.org.bravonia.android.utils.Utils
import java.util.Timer
import java.util.TimerTask
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TakeABreakCategoryActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTakeAbreakCategoryBinding
    /**
     * Stays null until the first successful response.
     */
    private var myCustomPagerAdapter: MyCustomPagerAdapter? = null

    private lateinit var sharedPreferencesHelper: SharedPreferencesHelper
    private lateinit var studentApiInterface: StudentApiInterface
    private lateinit var adapter: TakeABreakCategoryAdapter
    private lateinit var fm: FragmentManager
    private lateinit var dFragment: CustomDialogFragment
    /**
     * Target banner index for the next timer tick, also updated by the page listener.
     */
    var currentPage = 0
    /**
     * Banner count from the last response; stays 0 before a response or when banners is null.
     */
    private var NUM_PAGES = 0
    /**
     * Kept so that onDestroy can cancel the rotation.
     */
    private var bannerTimer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_take_abreak_category)
        sharedPreferencesHelper = SharedPreferencesHelper(this)
        binding.toolbar.ivBack.setOnClickListener { finish() }
        binding.toolbar.tvTitle.text = "Take a break"
        binding.toolbar.ivHome.visibility = View.VISIBLE
        binding.toolbar.ivHome.setOnClickListener {
            val intent = Intent(this, DrawerMenuActivity::class.java)
            // CLEAR_TASK with NEW_TASK leaves the drawer menu as the only activity in a fresh
            // task, so Back cannot return here.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }
        studentApiInterface =
            BaseApi.getClient(this).create(StudentApiInterface::class.java)
        // Starts empty; rows appear only after getCategory's response calls setData.
        adapter = TakeABreakCategoryAdapter(ArrayList(), object : TakeABreakCategoryAdapter.OnItemClickListener {
            override fun onItemCLick(item: TakeABreakCategoryResponse.Data.Category, listPosition: Int) {

                val intent = Intent(this@TakeABreakCategoryActivity, TakeABreakActivity::class.java)
                intent.putExtra("category_id", item.id)
                startActivity(intent)
            }
        })
        binding.rvCategory.adapter = adapter
        getCategory()
    }

    override fun onDestroy() {
        // Cancelling stops further ticks from posting updates to views of a destroyed activity.
        bannerTimer?.cancel()
        bannerTimer = null
        super.onDestroy()
    }


    /**
     * The progress dialog is dismissed in both callbacks. A failure shows a toast and finishes the
     * activity.
     */
    private fun getCategory() {
        fm = supportFragmentManager
        dFragment =
            Utils.getCustomProgressDialog(this.resources.getString(R.string.please_wait), false)
        dFragment.show(fm, "TAG")
        val call: Call<TakeABreakCategoryResponse> =
            studentApiInterface.takeABreakCategory()
        call.enqueue(object : Callback<TakeABreakCategoryResponse> {
            override fun onResponse(
                call: Call<TakeABreakCategoryResponse>,
                response: Response<TakeABreakCategoryResponse>
            ) {
                dFragment.dismiss()
                if (response.isSuccessful) {
                    // A null body or null categories becomes an empty list.
                    adapter.setData(response.body()?.data?.categories ?: emptyList())

                    myCustomPagerAdapter = MyCustomPagerAdapter(this@TakeABreakCategoryActivity, response.body()?.data?.banners)
                    binding.viewPager.adapter = myCustomPagerAdapter

                    val indicator = findViewById<View>(R.id.indicator) as CirclePageIndicator
                    indicator.setViewPager(binding.viewPager)
                    val density = resources.displayMetrics.density
                    // The radius is five density-independent units converted to pixels; at density
                    // 2.0 this is 10 pixels.
                    indicator.radius = 5 * density
                    NUM_PAGES = response.body()?.data?.banners?.size ?: 0

                    // Auto start of viewpager
                    val handler = Handler()
                    // When currentPage equals NUM_PAGES it wraps to 0 before being used as the
                    // target. With no banners, the check resets it to 0 on every tick.
                    val update = Runnable {
                        if (currentPage == NUM_PAGES) {
                            currentPage = 0
                        }
                        binding.viewPager.setCurrentItem(currentPage++, true)
                    }
                    // The Timer is cancelled in onDestroy, so ticks stop once the activity is
                    // destroyed.
                    val swipeTimer = Timer()
                    bannerTimer = swipeTimer
                    // TimerTask runs on the Timer's own thread, so it posts to the handler, which
                    // was created on the main thread, instead of touching the pager directly. The
                    // first tick comes after 2000 ms and then every 2000 ms.
                    swipeTimer.schedule(object : TimerTask() {
                        override fun run() {
                            handler.post(update)
                        }
                    }, 2000, 2000)

                    // Pager listener over indicator
                    indicator.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {
                        }

                        // Keeps currentPage in step with whatever page the pager reports as
                        // selected, including manual swipes.
                        override fun onPageSelected(position: Int) {
                            currentPage = position
                        }

                        override fun onPageScrollStateChanged(state: Int) {}
                    })
                }
            }

            // The dialog is dismissed first, so it does not outlive the finished activity.
            override fun onFailure(call: Call<TakeABreakCategoryResponse>, t: Throwable) {
                dFragment.dismiss()
                Toast.makeText(this@TakeABreakCategoryActivity, R.string.some_error_occurred, Toast.LENGTH_SHORT)
                    .show()
                t.printStackTrace()
                finish()
            }
        })
    }
}
