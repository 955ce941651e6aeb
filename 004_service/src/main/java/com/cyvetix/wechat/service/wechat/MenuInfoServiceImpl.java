/*
 * Manages an account's custom menu. Plain reads and writes pass straight to MenuInfoDAO, while
 * saveMenu turns the zTree editor's menu text into MenuInfo rows and MenuKeySet rows. saveMenu
 * first compares the new tree with the stored one, then clears everything, clears only the key
 * sets and rewrites, or leaves the data alone. Both DAOs are shared state, injected by Spring or
 * through the setters, and all of saveMenu's writes run in one transaction.
 */
package com.cyvetix.wechat.service.wechat;

import com.cyvetix.wechat.core.entity.wx.MenuInfo;
import com.cyvetix.wechat.core.entity.wx.MenuKeySet;
import com.cyvetix.wechat.core.entity.wx.ZTreeBean;
import com.cyvetix.wechat.face.wechat.MenuInfoService;
import com.cyvetix.wechat.service.wechat.dao.MenuInfoDAO;
import com.cyvetix.wechat.service.wechat.dao.MenuKeySetDAO;

import java.util.Date;
import java.util.List;

import net.sf.json.JSONArray;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
public class MenuInfoServiceImpl implements MenuInfoService {

    @Autowired
    private MenuInfoDAO menuInfoDAO;
    @Autowired
    private MenuKeySetDAO menuKeySetDAO;

    public void setMenuInfoDAO(MenuInfoDAO menuInfoDAO) {
        this.menuInfoDAO = menuInfoDAO;
    }

    public void setMenuKeySetDAO(MenuKeySetDAO menuKeySetDAO) {
        this.menuKeySetDAO = menuKeySetDAO;
    }

    public MenuInfo selectOne(String pubNo) {
        return menuInfoDAO.selectOne(pubNo);
    }

    public MenuInfo selectByMenuIdAndPubNo(String menuId, String pubNo) {
        return menuInfoDAO.selectByMenuIdAndPubNo(menuId, pubNo);
    }

    public int insert(MenuInfo menuInfo) {
        return menuInfoDAO.insert(menuInfo);
    }

    public int update(MenuInfo menuInfo) {
        return menuInfoDAO.update(menuInfo);
    }

    public int deleteByPubNo(String pubNo) {
        return menuInfoDAO.deleteByPubNo(pubNo);
    }

    /**
     * Saves the zTree menu data. treedata holds the nodes without outer brackets, which are added
     * below. str is a "$"-separated list of menu id and image-text id pairs. Returns 1 when saved
     * or unchanged, and 0 on any exception, after which its writes are rolled back.
     */
    @Transactional
    public int saveMenu(String treedata, String str) {
        try {
            boolean flag = true;//是否需要更新，默认为 true
            // Every read and write in this method uses this one fixed pubNo string.
            MenuInfo menuInfoVO = menuInfoDAO.selectOne("gh_0123456789ab");
            if (menuInfoVO != null) {

                // A tree of exactly 53 characters that contains id:0 is treated as a cleared menu,
                // so menus and key sets are deleted and nothing is saved again.
                if (treedata != null && treedata.length() == 53 && treedata.contains("id:0")) {//菜单被删除
                    menuInfoDAO.deleteByPubNo("gh_0123456789ab");
                    menuKeySetDAO.deleteByPubNo("gh_0123456789ab");
                    flag = false;
                    //重置菜单数据
                    treedata = "[{id:0,pid:0,name:'自定义菜单列表',url:'',content:'',type:0}]";
                } else if (!menuInfoVO.getVchar1().equals(treedata)) {
                    //与新的菜单信息比较，如果菜单信息有变化，更新菜单关键字
                    menuKeySetDAO.deleteByPubNo("gh_0123456789ab");
                } else {
                    flag = false;
                }
            }
            // When no menu is stored yet, flag is still true, so the tree is saved without
            // deleting any old key sets first.
            if (flag) {//菜单信息已被修改的情况
                String[] strArr = null;
                if (str != null && !"".equals(str)) {
                    // The class [$] is needed because a bare $ is an end anchor in a regex. For
                    // example, 11$101$12$102 gives 11, 101, 12, 102, which is read as pairs of
                    // menu id and image-text id.
                    strArr = str.split("[$]");
                }
                // open:true is removed before parsing and put back on top-level nodes when the
                // tree is stored in vchar1. Each CRLF becomes the two-character escapes \r\n, so
                // the parsed strings hold no raw line break.
                treedata = "[" + treedata.replaceAll("open:true,", "").replaceAll("\r\n", "\\\\r\\\\n") + "]";
                JSONArray jsonArray = JSONArray.fromObject(treedata);
                List<ZTreeBean> treeList = (List<ZTreeBean>) JSONArray.toList(jsonArray, ZTreeBean.class);
                int j = 0;
                // Holds the ids of up to three top-level nodes in tree order. A fourth top-level
                // node would index past the array and land in the catch block, which returns 0.
                String pids[] = new String[3];
                //处理一级菜单
                for (ZTreeBean zree : treeList) {
                    // Top-level means pid 0. The root node has id 0 and is skipped here and in the
                    // loop below.
                    if (zree != null && !"0".equals(zree.getId()) && "0".equals(zree.getPid())) {
                        pids[j] = zree.getId();
                        j++;
                    }
                }
                Long orderNo = 0L;
                // Children take order numbers from a counter for each parent: the first parent's
                // children get 1, 2 and so on, the second's 6, 7, and the third's 11, 12. A parent
                // with more than five children runs into the next range.
                Long idx1 = 0L;
                Long idx2 = 5L;
                Long idx3 = 10L;
                for (ZTreeBean zree : treeList) {
                    if (zree != null && !"0".equals(zree.getId())) {
                        MenuInfo mInfoVO = new MenuInfo();
                        // An existing row for this node id is reused, so fields not set below,
                        // such as orderNo on top-level nodes, carry over into the update.
                        MenuInfo vo = menuInfoDAO.selectByMenuIdAndPubNo(zree.getId(), "gh_0123456789ab");//获取之前的菜单信息
                        if (vo != null) {
                            mInfoVO = vo;
                        }
                        //菜单回复类型为图文时，更新图文消息ID（strArr 为 菜单ID、图文ID 成对排列）
                        if (strArr != null && strArr.length > 0) {
                            // i steps by two so it visits only menu ids. For node 12 of type 2 and
                            // str 11$101$12$102, vchar3 becomes 102.
                            for (int i = 0; i < strArr.length; i++, i++) {
                                if (zree.getId() != null && !"".equals(zree.getId()) && strArr[i] != null && !"".equals(strArr[i])) {
                                    //更新图文消息id到 WX_MENU_INFO
                                    if ("2".equals(zree.getType()) && zree.getId().equals(strArr[i])) {
                                        mInfoVO.setVchar3(strArr[i + 1].trim());
                                    }
                                }
                            }
                        }
                        // Top-level nodes keep their previous orderNo. A child whose pid matches
                        // none of the three ids gets the orderNo left over from the previous
                        // child.
                        if (!("0".equals(zree.getPid()))) {
                            String temp = zree.getPid();
                            if (pids[0] != null && temp.equals(pids[0])) {
                                idx1++;
                                orderNo = idx1;
                            } else if (pids[1] != null && temp.equals(pids[1])) {
                                idx2++;
                                orderNo = idx2;
                            } else if (pids[2] != null && temp.equals(pids[2])) {
                                idx3++;
                                orderNo = idx3;
                            }
                            mInfoVO.setOrderNo(orderNo);
                        }

                        mInfoVO.setUrl(zree.getUrl());
                        mInfoVO.setOpTime(new Date());
                        mInfoVO.setWxpublicNo("gh_0123456789ab");
                        mInfoVO.setMenuName(zree.getName());
                        mInfoVO.setMenuType(zree.getType());
                        // Children of the root have pid 0, so their parentMenuId is 0.
                        mInfoVO.setParentMenuId(zree.getPid() != null ? Long.valueOf(Long.parseLong(zree.getPid())) : null);
                        //保存改变过的菜单信息到数据库
                        mInfoVO.setVchar1(treedata.replaceAll("pid:0", "pid:0,open:true"));
                        // Only type 2 keeps an image-text id and only type 3 keeps a URL. The
                        // others are blanked, so a changed type leaves no old value behind.
                        if (!"2".equals(zree.getType()) && mInfoVO.getVchar3() != null && !"".equals(mInfoVO.getVchar3())) {
                            mInfoVO.setVchar3("");
                        }
                        if (!"3".equals(zree.getType()) && mInfoVO.getUrl() != null && !"".equals(mInfoVO.getUrl())) {
                            mInfoVO.setUrl("");
                        }
                        if (vo != null) {
                            mInfoVO.setMenuId(vo.getMenuId());
                            menuInfoDAO.update(mInfoVO);
                        } else {
                            // A new row takes the node id as its menuId, so every node id must
                            // parse as an int.
                            mInfoVO.setMenuId(Integer.parseInt(zree.getId()));
                            menuInfoDAO.insert(mInfoVO);
                        }
                        // One key set per node, keyed by the node id, replaces those deleted
                        // above. Type 1 stores the content as reply text, and type 2 stores
                        // non-empty content as the image-text id.
                        MenuKeySet keySetVO = new MenuKeySet();
                        keySetVO.setCreateTime(new Date());
                        keySetVO.setKeyWord(zree.getId());
                        keySetVO.setReType(zree.getType());
                        keySetVO.setMenuId(Long.parseLong(zree.getId()));
                        keySetVO.setWxpublicNo("gh_0123456789ab");
                        if ("1".equals(zree.getType())) {
                            keySetVO.setRefText(zree.getContent());
                        } else if ("2".equals(zree.getType()) && zree.getContent() != null && !"".equals(zree.getContent())) {
                            keySetVO.setRefImageTextId(zree.getContent());
                        }
                        //更新菜单关键字表
                        menuKeySetDAO.insert(keySetVO);
                    }
                }
                return 1;
            } else {
                return 1;
            }
        } catch (Exception e) {
            // The exception is swallowed, so without this mark the transaction would commit.
            // Marking it rollback-only undoes the deletes and writes made so far.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return 0;
        }
    }

}
