/*
 * Backs a page that shows a tree of duty options and fetches its data through the repository.
 * buildOptionTree turns the flat duty list of a response into a tree of AlnoTixOption nodes linked
 * by PID. buildOptionTitles then flattens the first two levels below a node into titles with
 * content lists, so the tree must be built before titles are made from it. loadAlnoTixInfo
 * delivers results on the main thread to an AlnoTixObserver that receives this view model, and
 * onRefresh signals the page through refreshEvent.
 */
package cn.com.cynovo.qinghaimeteor.viewmodel.alnotix;

import weather.alnotix.AlnoTixObserver;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.weather.callbacks.ImgPlayViewModel;

import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.common_base.bus.event.SingleLiveEvent;
import cn.com.cynovo.qinghaimeteor.bean.BaseResponse3;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.alnotix.AlnoTixData;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.alnotix.AlnoTixOption;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.alnotix.AlnoTixOptionsContent;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.alnotix.AlnoTixOptionsTitle;
import cn.com.cynovo.qinghaimeteor.data.MainRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class AlnoTixPageFragmentVM extends BaseViewModel<MainRepository> implements ImgPlayViewModel {

    public SingleLiveEvent refreshEvent;

    public MutableLiveData selectedData;
    public MutableLiveData titlesData;
    public MutableLiveData contentsData;
    public MutableLiveData optionsData;
    public AlnoTixOption rootOption;

    public AlnoTixPageFragmentVM(Application application, MainRepository model) {
        super(application, model);
    }

    /**
     * Fills parent from the response's duty list, adding one more level per call. When parent has
     * no CODE it becomes the root: its fields are copied from the chosen root duty, its direct
     * children (duties whose PID equals its ID) are attached, and the method calls itself on the
     * same parent. With CODE set, each node in the node list gets its own children attached and is
     * then recursed into. Example: duties (ID 1, PID 0), (2, 1) and (3, 2) give root 1 with child
     * 2, and the second call on the root attaches 3 under node 2 before recursing into node 2.
     */
    public static void buildOptionTree(BaseResponse3 response, AlnoTixOption parent) {//构建树
        List<AlnoTixData.DutyBean> dutys = ((AlnoTixData) response.getData()).getDuty();
        if (parent.getCODE() == null) {//为第一个节点赋值
            // There is no break, so if several duties have PID 0 the last one wins; with none,
            // root stays -1.
            int root = -1;
            for (AlnoTixData.DutyBean duty :
                    dutys) {
                if (duty.getPID() == 0) {//pid为0，是树的根
                    root = duty.getID();
                }
            }
            parent.setID(root);
            AlnoTixData.DutyBean rootDuty = null;
            for (AlnoTixData.DutyBean duty : dutys) {
                if (duty.getID() == parent.getID()) {
                    rootDuty = duty;
                    break;
                }
            }
            // 找不到根节点时不再构建
            if (rootDuty == null) {
                // Leaves parent with its ID set but CODE still null and no children.
                return;
            }
            parent.setCODE(rootDuty.getCODE());
            parent.setNAME(rootDuty.getNAME());
            parent.setNODETYPE(rootDuty.getNODETYPE());
            parent.setPID(rootDuty.getPID());
            parent.setSEQ(rootDuty.getSEQ());
            // Only direct children are attached here. Deeper levels come from the recursive call
            // below, which takes the else branch once CODE is non-null.
            for (AlnoTixData.DutyBean duty ://为第一个节点添加孩子节点
                    dutys) {
                if (duty.getPID() == parent.getID()) {
                    AlnoTixOption child = new AlnoTixOption(duty);
                    parent.getNodeList().add(child);
                }
            }
            //递归其他节点
            buildOptionTree(response, parent);
        } else {
            // Each node's children are found by scanning every duty, so one pass costs nodes ×
            // duties comparisons.
            List<AlnoTixOption> nodeList = parent.getNodeList();
            for (int i = 0; i < nodeList.size(); i++) {
                AlnoTixOption node = nodeList.get(i);
                for (AlnoTixData.DutyBean duty : dutys) {
                    if (duty.getPID() == node.getID()) {
                        AlnoTixOption nodeChild = new AlnoTixOption(duty);
                        node.getNodeList().add(nodeChild);
                    }
                }
                buildOptionTree(response, node);
            }
        }
    }


    /**
     * Reads only two levels below parent. Each direct child becomes a title carrying its NAME, and
     * that child's own children become its contents; deeper nodes are ignored. A parent with no
     * children yields an empty list. Example: a root with children A (children a1, a2) and B (no
     * children) gives titles A [a1, a2] and B [].
     */
    public static ArrayList<AlnoTixOptionsTitle> buildOptionTitles(AlnoTixOption parent) {//构建树(Options标题)
        ArrayList<AlnoTixOptionsTitle> titles = new ArrayList<>();
        List<AlnoTixOption> tAll = parent.getNodeList();
        for (int i = 0; i < tAll.size(); i++) {
            AlnoTixOption option = tAll.get(i);
            AlnoTixOptionsTitle title = new AlnoTixOptionsTitle(option.getNAME());
            title.contents = new ArrayList<>();
            List<AlnoTixOption> cAll = option.getNodeList();
            for (int j = 0; j < cAll.size(); j++) {
                AlnoTixOption c = cAll.get(j);
                AlnoTixOptionsContent content = new AlnoTixOptionsContent(c);
                title.contents.add(content);
            }
            titles.add(title);
        }
        return titles;
    }

    /**
     * The url argument is appended to the end of a fixed query string, so it must already be in
     * the form that query expects. Results are observed on the Android main thread before the
     * observer, given this view model, runs.
     */
    public final void loadAlnoTixInfo(String url) {
        model.getAlnoTixInfo("http://203.0.113.20:50001/Weather/RAD?projectname=SampleApp-android&calltype=4&iquery=RAD.GetRadXBandData|1|String;"
                        + url)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AlnoTixObserver(AlnoTixPageFragmentVM.this, AlnoTixPageFragmentVM.this, 1));
    }

    /**
     * 触发刷新事件
     */
    @Override
    public final void onRefresh() {
        // The null payload carries no data; only the firing of the event signals a refresh.
        refreshEvent.setValue(null);
    }
}
