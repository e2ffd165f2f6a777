/*
 * Shows three lists of short videos (trending videos, a row of subjects, and the videos of the
 * chosen subject) and opens ShortsVideoPlayerActivity when one is tapped. onCreate sets up the
 * toolbar, builds the Retrofit StudentApiInterface, wires the three adapters and the Load More
 * button, and then starts the trending and subject requests. The subject response selects the
 * first subject and chains into the subject-wise request. Later subject taps and Load More presses
 * reuse that request through the shared subjectId and page fields. A single dFragment field holds
 * whichever progress dialog was shown last, and each callback dismisses that one.
 */
package `in`.org.bravonia.android.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import `in`.org.bravonia.android.R
import `in`.org.bravonia.android.adapters.ShortsSubjectAdapter
import `in`.org.bravonia.android.adapters.SubjectWiseVideoAdapter
import `in`.org.bravonia.android.adapters.TrendingShortsAdapter
import `in`.org.bravonia.android.api.BaseApi
import `in`.org.bravonia.android.api.apiinterfaces.StudentApiInterface
import `in`.org.bravonia.android.api.request.SubjectWiseShortsVideoRequest
import `in`.org.bravonia.android.api.response.ShortsSubjectListResponse
import `in`.org.bravonia.android.api.response.SubjectWiseShortsVideoResponse
import `in`.org.bravonia.android.api.response.TrendingShortsResponse
import `in`.org.bravonia.android.databinding.ActivityShortsBinding
import `in`.org.bravonia.android.dialogs.CustomDialogFragment
import `in`.org.bravonia.android.utils.Utils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShortsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityShortsBinding
    private lateinit var adapter: TrendingShortsAdapter
    private lateinit var adapterSubject: ShortsSubjectAdapter
    lateinit var adapterSubjectWiseVideo: SubjectWiseVideoAdapter
    /**
     * Replaced by each successful subject-list response, and its first entry decides the initial
     * subjectId.
     */
    private var listSubject: MutableList<ShortsSubjectListResponse.Data> = ArrayList()
    /**
     * Holds only the most recent page of subject-wise videos, because each response replaces it
     * rather than adding to it.
     */
    var listSubjectWiseVideo: MutableList<SubjectWiseShortsVideoResponse.Data.SubjectwiseShortsVideo> =
        ArrayList()
    /**
     * Reassigned every time a progress dialog is shown, so a dismiss() always acts on the most
     * recently shown dialog.
     */
    lateinit var dFragment: CustomDialogFragment
    private lateinit var fm: FragmentManager
    private lateinit var studentApiInterface: StudentApiInterface
    /**
     * Page number sent with each subject-wise request, starting at 1.
     */
    private var page = 1
    /**
     * Stays 0 until the subject list loads, and is sent as a string in the subject-wise request.
     */
    private var subjectId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_shorts)

        binding.toolbar.ivBack.setOnClickListener { finish() }
        binding.toolbar.tvTitle.text = "Example School Shorts Videos"
        binding.toolbar.ivHome.visibility = View.VISIBLE
        binding.toolbar.ivHome.setOnClickListener {
            val intent = Intent(this@ShortsActivity, DrawerMenuActivity::class.java)
            // NEW_TASK together with CLEAR_TASK removes the current task's activities, so the
            // drawer menu starts fresh and Back does not return here.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }

        studentApiInterface = BaseApi.getClient(this@ShortsActivity).create(
            StudentApiInterface::class.java
        )

        //Trending Shorts
        adapter = TrendingShortsAdapter(ArrayList(), object : TrendingShortsAdapter.OnItemClickListener{
            override fun onItemCLick(item: TrendingShortsResponse.Data.TrendingVideo) {
                startActivity(
                    Intent(this@ShortsActivity, ShortsVideoPlayerActivity::class.java)
                        .putExtra("shortId", item.id)
                        .putExtra("subjectId", 0)
                )
            }
        })
        binding.trendingShorts.adapter = adapter

        //Subjects
        adapterSubject = ShortsSubjectAdapter(ArrayList(), object : ShortsSubjectAdapter.OnItemClickListener{
            override fun onItemCLick(item: ShortsSubjectListResponse.Data, listPosition: Int) {
                // Moves the highlight in the subject row before the new subject's videos are
                // fetched.
                adapterSubject.changeSelection(item.id)
                subjectId = item.id

                //Progress
                fm = supportFragmentManager
                dFragment = Utils.getCustomProgressDialog(resources.getString(R.string.please_wait), false)
                dFragment.show(fm, "TAG")

                // Clears the old subject's videos and resets the page before the request, so
                // results start at page 1 of the new subject.
                adapterSubjectWiseVideo.clearData()
                page = 1
                // Passes true so the response dismisses the dialog that was shown just above.
                getSubjectWiseShortsVideo(true)
            }
        })
        binding.rvSubject.adapter = adapterSubject

        //Subject Wise Shorts Video
        adapterSubjectWiseVideo = SubjectWiseVideoAdapter(ArrayList(), object : SubjectWiseVideoAdapter.OnItemClickListener{
            override fun onItemCLick(item: SubjectWiseShortsVideoResponse.Data.SubjectwiseShortsVideo, listPosition: Int) {
                startActivity(
                    Intent(this@ShortsActivity, ShortsVideoPlayerActivity::class.java)
                        .putExtra("shortId", item.id)
                        .putExtra("subjectId", subjectId)
                )
            }
        })
        binding.rvSubjectWiseVideo.adapter = adapterSubjectWiseVideo

        //Load More
        binding.btnLoadMore.setOnClickListener {
            //Progress
            fm = supportFragmentManager
            dFragment = Utils.getCustomProgressDialog(resources.getString(R.string.please_wait), false)
            dFragment.show(fm, "TAG")

            // page is incremented before the request and keeps counting across Load More presses;
            // selecting a subject or getSubject sets it back to 1.
            page++
            getSubjectWiseShortsVideo(true)
        }

        //Call Trending
        getTrendingShorts()

        //Call Subject
        getSubject()
    }

    //Trending Shorts
    private fun getTrendingShorts() {
        //Progress
        fm = supportFragmentManager
        dFragment = Utils.getCustomProgressDialog(resources.getString(R.string.please_wait), false)
        dFragment.show(fm, "TAG")

        // Shows the progress dialog that this request's callbacks dismiss.
        val call = studentApiInterface.trendingShorts
        call.enqueue(object : Callback<TrendingShortsResponse> {
            override fun onResponse(
                call: Call<TrendingShortsResponse>,
                response: Response<TrendingShortsResponse>
            ) {
                dFragment.dismiss()

                if (response.isSuccessful) {
                    val response = response.body()
                    // A null body or missing data falls back to an empty list, so the adapter is
                    // cleared instead of throwing.
                    val trendingVideos = response?.data?.trending_videos ?: ArrayList()
                    adapter.setData(trendingVideos)
                }
            }

            override fun onFailure(call: Call<TrendingShortsResponse>, t: Throwable) {
                dFragment.dismiss()
                Toast.makeText(this@ShortsActivity, R.string.some_error_occurred, Toast.LENGTH_SHORT).show()
                t.printStackTrace()
                // A network failure closes the whole screen after showing the toast.
                finish()
            }

        })
    }

    //Get Subjects
    private fun getSubject() {
        val call = studentApiInterface.getShortsSubjectList()
        call.enqueue(object : Callback<ShortsSubjectListResponse> {
            override fun onResponse(
                call: Call<ShortsSubjectListResponse>,
                response: Response<ShortsSubjectListResponse>
            ) {
                if (response.isSuccessful) {
                    val response = response.body()
                    // A null body or null data gives an empty list.
                    listSubject = response?.data?.toMutableList() ?: ArrayList()
                    // With no subjects, subjectId stays 0 and no subject-wise request is made.
                    if (listSubject.isEmpty()) return

                    //Select First Item
                    listSubject[0].setSelected(true)
                    adapterSubject.setData(listSubject)

                    // Stores the first subject's id so that its videos load by default.
                    subjectId = listSubject[0].id

                    page = 1
                    // Passes false because this chained request opened no dialog of its own, so
                    // the trending callback is left to close the one it showed.
                    getSubjectWiseShortsVideo(false)
                }
            }

            override fun onFailure(call: Call<ShortsSubjectListResponse>, t: Throwable) {
                Toast.makeText(this@ShortsActivity, R.string.some_error_occurred, Toast.LENGTH_SHORT).show()
                t.printStackTrace()
                finish()
            }

        })
    }

    //Get Subject Wise Video
    private fun getSubjectWiseShortsVideo(isHideProgress: Boolean) {
        val call = studentApiInterface.getSubjectWiseShortsVideos(
            SubjectWiseShortsVideoRequest(
                subjectId.toString(),
                page
            )
        )

        call.enqueue(object : Callback<SubjectWiseShortsVideoResponse> {
            override fun onResponse(
                call: Call<SubjectWiseShortsVideoResponse>,
                response: Response<SubjectWiseShortsVideoResponse>
            ) {
                if (response.isSuccessful) {

                    // Dismisses the dialog only when the caller showed one, which happens on
                    // subject taps and Load More.
                    if(isHideProgress)
                        dFragment.dismiss()

                    val response = response.body()
                    listSubjectWiseVideo = response?.data?.subjectwise_shorts_videos?.toMutableList() ?: ArrayList()

                    // An empty page leaves the adapter unchanged and shows the server's message,
                    // or an empty toast if there is none. For example, pressing Load More past the
                    // last page moves page from 3 to 4, gets no videos, and keeps the items
                    // already shown, while page stays at 4.
                    if(listSubjectWiseVideo.isEmpty()){
                        val message = response?.message ?: ""
                        Toast.makeText(this@ShortsActivity, message, Toast.LENGTH_SHORT).show()
                    }
                    else adapterSubjectWiseVideo.setData(listSubjectWiseVideo)

                } else {
                    // On a non-success HTTP status, the dismiss is wrapped in a try. If it throws,
                    // the screen shows an error toast and closes; otherwise the list is left as it
                    // was.
                    try {
                        if(isHideProgress)
                            dFragment.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(this@ShortsActivity, R.string.some_error_occurred, Toast.LENGTH_SHORT).show()
                        finish()
                    }
                }
            }

            // On a transport failure, the error toast is shown and the activity finishes, after
            // the dialog is dismissed if this request owned it.
            override fun onFailure(call: Call<SubjectWiseShortsVideoResponse>, t: Throwable) {
                if(isHideProgress)
                    dFragment.dismiss()
                Toast.makeText(this@ShortsActivity, R.string.some_error_occurred, Toast.LENGTH_SHORT).show()
                t.printStackTrace()
                finish()
            }

        })
    }

}
