package com.drasanix.szkudou.repository.data

/**
 * The data part of UserData1.
 */
class Data
