/*
 * Shows two saved plant lists from StorePlantList under two tabs: the "my_plants" collection and
 * the "identified_plants" list that identification results are added to. onCreateView checks the
 * layout, wires both tabs, with each tab row and its label sharing one handler, and loads the
 * my-plants list. Each tab switch restyles the labels and indicators and reloads through
 * loadPlantList. isMyPlants records which tab is showing, so that a "reminderPlant" event on
 * EventBus reloads the right list; the fragment stays subscribed from onAttach until onDetach.
 */
package app.feedback

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.solnoto.plant.identifier.databinding.MyPlantsBinding
import app.language.picker.PlantAdapter
import util.TokenUtils
import com.solnoto.plant.identifier.R
import com.solnoto.plant.identifier.helper.HapticFeedback
import com.solnoto.plant.identifier.helper.StorePlantList
import com.solnoto.plant.identifier.model.MessageEventModel
import com.solnoto.plant.identifier.model.PlantModel
import com.solnoto.plant.identifier.myApplication.MyApplication
import org.greenrobot.eventbus.EventBus
import prefs.AdSdkPref
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyPlantsFragment : Fragment() {
    /**
     * Built by hand in onCreateView. loadPlantList and the tab handlers need it, so they must not
     * run before the view exists.
     */
    lateinit var binding: MyPlantsBinding
    private var context: Context? = null
    @JvmField var selectedPlant: PlantModel? = null
    /**
     * True while the my-plants tab is showing. Each click handler sets it after the reload, and
     * onMessageEvent reads it to choose which list to load.
     */
    @JvmField var isMyPlants = true
    @JvmField var isMyPlantsFlag: Boolean? = true


    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
        // Registration lasts from here until onDetach. Subscribers run in MAIN thread mode, so the
        // reload in onMessageEvent can touch the RecyclerView directly.
        EventBus.getDefault().register(this)
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    /**
     * A null event is ignored. The reload replaces the whole adapter, so the tab that is showing
     * reflects the stored list again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEventModel?) {
        if (event != null) {
            // Only "reminderPlant" triggers a reload, of the tab that is showing.
            if (event.message == "reminderPlant") {
                loadPlantList(if (isMyPlants) "my_plants" else "identified_plants")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Uses the same manual binding as IdentifyFragment: missingId moves to each id before its
     * lookup, so the exception names the first absent view, and four of the views are only checked
     * for presence. The first load shows my plants, which matches isMyPlants starting true.
     * Neither click handler runs here, so the initial colours and indicators come from the layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_my_plants, null, false)
        var missingId = R.id.identified_indicator
        val identifiedIndicator = ViewBindings.findChildViewById<View>(view, R.id.identified_indicator)
        if (identifiedIndicator != null) {
            missingId = R.id.my_plants_indicator
            val myPlantsIndicator = ViewBindings.findChildViewById<View>(view, R.id.my_plants_indicator)
            if (myPlantsIndicator != null) {
                missingId = R.id.my_plants_empty_image
                if (ViewBindings.findChildViewById(view, R.id.my_plants_empty_image) as ImageView? != null) {
                    missingId = R.id.identified_tab
                    val identifiedTab = ViewBindings.findChildViewById(view, R.id.identified_tab) as LinearLayout?
                    if (identifiedTab != null) {
                        missingId = R.id.my_plants_tab
                        val myPlantsTab = ViewBindings.findChildViewById(view, R.id.my_plants_tab) as LinearLayout?
                        if (myPlantsTab != null) {
                            missingId = R.id.plant_list
                            val recyclerView = ViewBindings.findChildViewById(view, R.id.plant_list) as RecyclerView?
                            if (recyclerView != null) {
                                missingId = R.id.empty_layout
                                val emptyLayout = ViewBindings.findChildViewById(view, R.id.empty_layout) as RelativeLayout?
                                if (emptyLayout != null) {
                                    missingId = R.id.my_plants_tabs_layout
                                    if (ViewBindings.findChildViewById(view, R.id.my_plants_tabs_layout) as LinearLayout? != null) {
                                        missingId = R.id.my_plants_tab_text
                                        val myPlantsText = ViewBindings.findChildViewById(view, R.id.my_plants_tab_text) as TextView?
                                        if (myPlantsText != null) {
                                            missingId = R.id.identified_tab_text
                                            val identifiedText =
                                                ViewBindings.findChildViewById(view, R.id.identified_tab_text) as TextView?
                                            if (identifiedText != null) {
                                                missingId = R.id.my_plants_empty_title
                                                if (ViewBindings.findChildViewById(view, R.id.my_plants_empty_title) as TextView? != null) {
                                                    missingId = R.id.my_plants_empty_message
                                                    if (ViewBindings.findChildViewById(view, R.id.my_plants_empty_message) as TextView? != null) {
                                                        val root = view as RelativeLayout
                                                        binding = MyPlantsBinding(
                                                            root, identifiedIndicator, myPlantsIndicator,
                                                            identifiedTab, myPlantsTab, recyclerView,
                                                            emptyLayout, myPlantsText, identifiedText
                                                        )

                                                        MyApplication.instance!!.logAnalyticsEvent(Bundle(), "load_MyPlantsFragment")

                                                        binding.myPlantsTab.setOnClickListener {
                                                            onMyPlantsClick()
                                                        }

                                                        binding.identifiedTab.setOnClickListener {
                                                            onIdentifiedClick(it)
                                                        }

                                                        binding.myPlantsText.setOnClickListener {
                                                            onMyPlantsClick()
                                                        }

                                                        binding.identifiedText.setOnClickListener {
                                                            onIdentifiedClick(it)
                                                        }

                                                        loadPlantList("my_plants")

                                                        // Edge-to-edge is applied to the hosting activity,
                                                        // and again every time this view is created.
                                                        activity!!.enableEdgeToEdge()

                                                        return root
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    /**
     * Reads the category's list from StorePlantList and reverses it in place, so the last stored
     * entry is shown first. Each call installs a new layout manager and a new PlantAdapter instead
     * of updating the old ones. The adapter receives the category and an AdSdkPref built on this
     * fragment as its host. An empty list shows emptyLayout, and a non-empty one hides it.
     */
    fun loadPlantList(category: String) {
        val plantList = StorePlantList(requireContext()).getPlants(category)

        binding.plantList.layoutManager = LinearLayoutManager(requireContext())
        binding.plantList.setHasFixedSize(false)
        binding.plantList.isNestedScrollingEnabled = false

        plantList.reverse()

        val callback = AdSdkPref(this)
        val adapter = PlantAdapter()
        adapter.context = requireContext()
        adapter.category = category
        adapter.plants = plantList
        adapter.host = callback
        binding.plantList.adapter = adapter
        if (plantList.isEmpty()) {
            binding.emptyLayout.visibility = View.VISIBLE
        } else {
            binding.emptyLayout.visibility = View.GONE
        }
    }

    /**
     * Selects the my-plants tab with a haptic tap. Its label gets the heading colour and the other
     * label the normal colour, its indicator is shown, and then the list is reloaded.
     */
    fun onMyPlantsClick() {

        // Update states
        isMyPlantsFlag = true
        HapticFeedback.onTap(requireContext())
        binding.myPlantsText.setTextColor(
            requireContext().resources.getColor(R.color.textHeading, null)
        ) // Selected color
        binding.identifiedText.setTextColor(
            requireContext().resources.getColor(R.color.plantDetailsNormalText, null)
        ) // Unselected color

        // UI updates
        binding.myPlantsIndicator.visibility = View.VISIBLE
        binding.identifiedIndicator.visibility = View.INVISIBLE
        loadPlantList("my_plants")
        isMyPlants = true
    }

    /**
     * Does the same as onMyPlantsClick for the identified list, and also logs an analytics event
     * and a log line. The view passed in is whichever was tapped, the tab row or its label, and
     * that view is the one handed to disableViewBriefly.
     */
    fun onIdentifiedClick(view: View) {

        // Log event
        val bundle = Bundle()
        MyApplication.instance!!.logAnalyticsEvent(bundle, "my_plants_click_identified")
        TokenUtils.logInfo("EVENT => my_plants_click_identified")

        // Update states
        isMyPlantsFlag = false
        HapticFeedback.onTap(requireContext())
        binding.identifiedText.setTextColor(
            requireContext().resources.getColor(R.color.textHeading, null)
        ) // Selected color
        binding.myPlantsText.setTextColor(
            requireContext().resources.getColor(R.color.plantDetailsNormalText, null)
        ) // Unselected color

        // UI updates
        binding.myPlantsIndicator.visibility = View.INVISIBLE
        binding.identifiedIndicator.visibility = View.VISIBLE
        loadPlantList("identified_plants")

        MyApplication.disableViewBriefly(view)
        isMyPlants = false
    }

}
