/*
 * Thin service over ImageTextMoreDAO for the sub-items of multi-item graphic messages; each
 * service method forwards its argument and returns the DAO's result unchanged. Sub-items are
 * addressed two ways: by their own moreImageTextNo for delete and single lookup, or by the number
 * of the main row they belong to for the list and the count.
 */
package com.cyvetix.wechat.service.wechat;

import com.cyvetix.wechat.core.entity.wx.ImageTextMore;
import com.cyvetix.wechat.face.wechat.ImageTextMoreService;
import com.cyvetix.wechat.service.wechat.dao.ImageTextMoreDAO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ImageTextMoreServiceImpl implements ImageTextMoreService {
    @Autowired
    private ImageTextMoreDAO imageTextMoreDAO;

    public void setImageTextMoreDAO(ImageTextMoreDAO imageTextMoreDAO) {
        this.imageTextMoreDAO = imageTextMoreDAO;
    }

    public int addImageTextMore(ImageTextMore imageTextMore) {
        return imageTextMoreDAO.addImageTextMore(imageTextMore);
    }

    public int delImageTextMore(Long moreImageTextNo) {
        return imageTextMoreDAO.delImageTextMore(moreImageTextNo);
    }

    public int updateImageTextMore(ImageTextMore imageTextMore) {
        return imageTextMoreDAO.updateImageTextMore(imageTextMore);
    }

    @Override
    public List<ImageTextMore> findImageTextmore(Long imageTextNo) {
        return imageTextMoreDAO.findImageTextmore(imageTextNo);
    }

    public ImageTextMore getImageTextmore(Long imageTextMoreNo) {
        return imageTextMoreDAO.getImageTextmore(imageTextMoreNo);
    }

    public Integer selectMoreImageTextCountByMainId(Integer mainImageTextId) {
        return imageTextMoreDAO.selectMoreImageTextCountByMainId(mainImageTextId);
    }

    /**
     * Forwards the id to delImageTextMoreByImageNo; which rows it removes is decided by the DAO,
     * not here.
     */
    public int delImageTextMoreByImageNo(Long id) {
        return imageTextMoreDAO.delImageTextMoreByImageNo(id);
    }
}
